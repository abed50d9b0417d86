/*
 * Reports whether an entity's rank is above 39 and below 50, which is 40 to 49 for whole ranks; a
 * null entity gives false.
 */
package net.mcreator.dmcrankingsystem.procedures;

import net.mcreator.dmcrankingsystem.network.DmcRankingSystemModVariables;
import net.minecraft.world.entity.Entity;

public class SavageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Rank 40 is where RankUpOnHitProcedure plays the s sound, so this range starts on that
		// hit.
		return (entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank > 39
				&& (entity.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DmcRankingSystemModVariables.PlayerVariables())).rank < 50;
	}
}
