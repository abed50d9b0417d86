/*
 * Raises the attacking entity's rank by one on each attack that has a source entity, sets its
 * rankgain to 50 and, two ticks later, its combotimer to 200. It then checks the new rank: exactly
 * 1 with combotimer below 1 starts nerotheme through a playsound command, and exactly 1, 10, 20,
 * 30, 40, 50 and 60 play the d, c, b, a, s, ss and sss sounds. The tier procedures test ranges
 * that begin at these same values.
 */
package net.mcreator.dmcrankingsystem.procedures;

import javax.annotation.Nullable;

import net.mcreator.dmcrankingsystem.DmcRankingSystemMod;
import net.mcreator.dmcrankingsystem.network.DmcRankingSystemModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RankUpOnHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The world and coordinates passed on are read from the attacked entity, while
		// sourceentity comes from the damage source; the milestone sounds use those coordinates.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource().m_7639_());
	}

	/**
	 * Lets other code apply the same rank-up for a given attacker, with the caller choosing the
	 * world and coordinates for the milestone sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// Attacks with no source entity change nothing.
		if (sourceentity == null)
			return;
		{
			// The rank is read through a fresh PlayerVariables fallback but written only if the
			// capability exists. Starting from the 0 written at login, successive hits give 1, 2,
			// 3 and so on, so each equality check below matches on a single hit per climb.
			double _setval = (sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank + 1;
			sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rank = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			// Each hit sets rankgain back to a fixed 50 rather than adding to it.
			double _setval = 50;
			sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rankgain = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// The combo timer is refreshed two ticks later, so the check below still sees the old value
		DmcRankingSystemMod.queueServerWork(2, () -> {
			double _setval = 200;
			sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combotimer = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		});
		// Both reads happen after the increment, so rank 1 means the first hit since rank was 0.
		// Combotimer still holds its value from before this hit, such as the -1 written at login,
		// which passes the below-1 test.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 1
				&& (sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).combotimer < 1) {
			// The command runs at permission level 4 with sourceentity as the executing entity, so
			// @s in the playsound targets the attacker.
			if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
				sourceentity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(), sourceentity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity),
						"playsound dmc_ranking_system:nerotheme player @s");
		}
		// Each milestone block tests one exact rank, so going from 9 to 10 plays c once, 11 plays
		// nothing, and ranks above 60 never play a sound here.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 1) {
			// A LevelAccessor that is not a Level plays no sound. Both branches use volume 0.5 and
			// pitch 1 in the NEUTRAL category; the first passes a null player and a block
			// position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:d")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:d")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		// Rank 10 plays c, the lower bound of CrazyProcedure's range.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:c")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:c")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:b")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:b")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		// Rank 30 plays a, the lower bound of ApocalypticProcedure's range.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 30) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:a")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:a")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		// Rank 40 plays s, where SavageProcedure's range starts.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 40) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:s")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:s")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		// Rank 50 plays ss, where SickSkillsProcedure's range starts.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 50) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:ss")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:ss")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
		// Rank 60 plays sss, the last milestone and the start of SmokinSexyStyleProcedure's open
		// range.
		if ((sourceentity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank == 60) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:sss")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dmc_ranking_system:sss")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
		}
	}
}
