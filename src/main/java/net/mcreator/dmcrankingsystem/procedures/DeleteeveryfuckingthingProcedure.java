/*
 * Clears a player's ranking state on login, setting rank, rankgain and rank2 to 0 and combotimer
 * to -1. The public overload runs the same reset without an event, for callers outside the event
 * bus.
 */
package net.mcreator.dmcrankingsystem.procedures;

import javax.annotation.Nullable;

import net.mcreator.dmcrankingsystem.network.DmcRankingSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeleteeveryfuckingthingProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Resets the player's ranking state
	private static void execute(@Nullable Event event, Entity entity) {
		// Each of the four writes goes through ifPresent, so an entity without the capability is
		// left unchanged, and each write syncs separately.
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rank = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rankgain = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rank2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The -1 keeps combotimer below 1, which lets RankUpOnHitProcedure start nerotheme on
			// the first hit after login, when rank becomes 1.
			double _setval = -1;
			entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combotimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
