// Plays the host's part: loads the mod, logs a player in, and has them hit a zombie as often as the argument says.
package example;

import java.util.Map;
import java.util.function.Predicate;

import net.mcreator.dmcrankingsystem.DmcRankingSystemMod;
import net.mcreator.dmcrankingsystem.network.DmcRankingSystemModVariables;
import net.mcreator.dmcrankingsystem.procedures.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class DmcRankingSystemExample {
	public static void main(String[] args) throws Exception {
		// Must come before the entities are made, since Entity gathers capabilities only in its
		// constructor; without the listener this registers, the capability lookup at the end finds
		// nothing and orElse(null) yields null.
		FMLJavaModLoadingContext.load(DmcRankingSystemMod.class);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		Player player = new Player(level, "Steve", 0, 64, 0);
		LivingEntity zombie = new LivingEntity(level, "Zombie", 3.5, 64, -2.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		// args[0] is parsed again on each pass; with no argument this throws
		// ArrayIndexOutOfBoundsException, text that is not a number throws NumberFormatException,
		// and zero or less gives no hits.
		for (int hit = 0; hit < Integer.parseInt(args[0]); hit++) {
			MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(zombie, new DamageSource(player)));
			// One tick per hit, so work that a hit queues counts down between hits.
			server.tick();
		}
		Map<String, Predicate<Player>> tiers = Map.of("Dismal", DismalProcedure::execute, "Crazy", CrazyProcedure::execute, "Badass", BadassProcedure::execute, "Apocalyptic",
				ApocalypticProcedure::execute, "Savage", SavageProcedure::execute, "Sick Skills", SickSkillsProcedure::execute, "Smokin' Sexy Style", SmokinSexyStyleProcedure::execute);
		// Map.of has no fixed iteration order, so findFirst gives a stable answer only when at
		// most one predicate holds, as the mod's test expects for every rank.
		String tier = tiers.keySet().stream().filter(name -> tiers.get(name).test(player)).findFirst().orElse("no tier");
		System.out.println("rank " + (int) player.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).rank + ", " + tier);
	}
}
