/*
 * Runs the mod against a fresh world in each test. The mod is loaded once, and every test then
 * gets a new level, player and zombie, a login for the player and a capture of System.out. The
 * tests post attack events, tick the server, and check the player's capability values and the
 * printed commands and sounds.
 */
package net.mcreator.dmcrankingsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Predicate;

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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DmcRankingSystemModTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final MinecraftServer server = new MinecraftServer();
	private Player player;
	private LivingEntity zombie;

	/**
	 * Loaded once per class, because each load registers the listeners again on the shared static
	 * bus, and every event would then be handled twice.
	 */
	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.load(DmcRankingSystemMod.class);
	}

	@BeforeEach
	void makeWorld() {
		ServerLevel level = new ServerLevel(server);
		player = new Player(level, "Steve", 0, 64, 0);
		zombie = new LivingEntity(level, "Zombie", 3.5, 64, -2.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		// Set after the login, so nothing the login prints is captured and out holds only what the
		// test itself causes.
		System.setOut(new PrintStream(out));
	}

	private DmcRankingSystemModVariables.PlayerVariables vars() {
		return player.getCapability(DmcRankingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void hit(LivingEntity target, LivingEntity attacker) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(attacker)));
	}

	@Test
	void hitsRaiseTheRankStartTheThemeAndAnnounceTiers() {
		hit(zombie, player);
		assertEquals(1, vars().rank);
		assertEquals(50, vars().rankgain);
		server.tick();
		assertEquals(-1, vars().combotimer);
		server.tick();
		assertEquals(200, vars().combotimer);
		for (int hit = 2; hit <= 10; hit++)
			hit(zombie, player);
		assertEquals(10, vars().rank);
		// Expected output is one command run as the player, then two sounds at the zombie's block;
		// its position 3.5, 64, -2.5 floors to 3, 64, -3.
		assertEquals("Steve runs playsound dmc_ranking_system:nerotheme player @s\nsound dmc_ranking_system:d at 3, 64, -3\nsound dmc_ranking_system:c at 3, 64, -3\n", out.toString());
	}

	@Test
	void loginResetsTheRanking() {
		vars().rank = 12;
		vars().rankgain = 50;
		vars().rank2 = 3;
		vars().combotimer = 200;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(0, vars().rank);
		assertEquals(0, vars().rankgain);
		assertEquals(0, vars().rank2);
		assertEquals(-1, vars().combotimer);
	}

	@Test
	void hitsByNoAttackerOrByAMobChangeNoRank() {
		// A null attacker and a zombie attacking the player must both leave the rank at 0 and
		// print nothing, even after two ticks.
		hit(zombie, null);
		hit(player, zombie);
		server.tick();
		server.tick();
		assertEquals(0, vars().rank);
		assertEquals("", out.toString());
	}

	@Test
	void eachTierAnswersOnItsOwnBandOnly() {
		List<Predicate<Player>> tiers = List.of(DismalProcedure::execute, CrazyProcedure::execute, BadassProcedure::execute, ApocalypticProcedure::execute, SavageProcedure::execute,
				SickSkillsProcedure::execute, SmokinSexyStyleProcedure::execute);
		for (int rank = 0; rank <= 70; rank++) {
			vars().rank = rank;
			for (int tier = 0; tier < tiers.size(); tier++)
				assertEquals(rank > 0 && Math.min(rank / 10, 6) == tier, tiers.get(tier).test(player), "tier " + tier + " at rank " + rank);
		}
		// With a null player, every tier must answer false.
		tiers.forEach(tier -> assertEquals(false, tier.test(null)));
	}
}
