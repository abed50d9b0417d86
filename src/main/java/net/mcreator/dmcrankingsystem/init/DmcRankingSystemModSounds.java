/*
 * Registers the mod's eight sound events with Forge's deferred register under the
 * dmc_ranking_system namespace, each built from a location whose path equals its registry name.
 * RankUpOnHitProcedure looks these up again by full strings such as dmc_ranking_system:d, and
 * plays nerotheme through a command, so renaming an entry here breaks those lookups.
 */
package net.mcreator.dmcrankingsystem.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DmcRankingSystemModSounds {
	/**
	 * Entries are created only when this register is attached to an event bus and Forge fires
	 * registration, so the suppliers below run then rather than at class load.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "dmc_ranking_system");
	public static final RegistryObject<SoundEvent> D = REGISTRY.register("d", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "d")));
	public static final RegistryObject<SoundEvent> C = REGISTRY.register("c", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "c")));
	public static final RegistryObject<SoundEvent> B = REGISTRY.register("b", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "b")));
	public static final RegistryObject<SoundEvent> A = REGISTRY.register("a", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "a")));
	public static final RegistryObject<SoundEvent> S = REGISTRY.register("s", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "s")));
	public static final RegistryObject<SoundEvent> SS = REGISTRY.register("ss", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "ss")));
	public static final RegistryObject<SoundEvent> SSS = REGISTRY.register("sss", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "sss")));
	public static final RegistryObject<SoundEvent> NEROTHEME = REGISTRY.register("nerotheme", () -> SoundEvent.m_262824_(new ResourceLocation("dmc_ranking_system", "nerotheme")));
}
