// Stand-in for Minecraft's Entity: its capabilities are attached when it is made.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final Level level;
	private final String name;
	private final double x, y, z;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/**
	 * Takes a name and position directly, whereas Minecraft's constructor takes an entity type and
	 * a level.
	 */
	public Entity(Level level, String name, double x, double y, double z) {
		this.level = level;
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/**
	 * Always 0, 0 here, whereas Minecraft's gives the entity's rotation.
	 */
	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Component m_7755_() {
		return () -> name;
	}

	public Component m_5446_() {
		return () -> name;
	}
}
