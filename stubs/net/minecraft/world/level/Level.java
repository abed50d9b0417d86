// Stand-in for Minecraft's Level: a level without a server is a client's.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	private final MinecraftServer server;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	public boolean m_5776_() {
		return server == null;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	/**
	 * Only prints the sound and block position; Minecraft's plays it to players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("local sound " + sound + " at " + x + ", " + y + ", " + z);
	}
}
