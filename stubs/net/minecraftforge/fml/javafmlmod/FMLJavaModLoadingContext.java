// Stand-in for Forge's FMLJavaModLoadingContext; load() loads a mod as Forge does.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	/**
	 * Gives the game bus itself; in Forge, the mod bus is a separate bus.
	 */
	public IEventBus getModEventBus() {
		return MinecraftForge.EVENT_BUS;
	}

	public static void load(Class<?> modClass) throws Exception {
		modClass.getDeclaredConstructor().newInstance();
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		// Scans only class files under the mod class's package folder, unlike Forge's scan of the
		// whole mod.
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', File.separatorChar)))) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, modClass.getClassLoader());
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		}
	}
}
