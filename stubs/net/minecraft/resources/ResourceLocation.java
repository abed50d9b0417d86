// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String namespace, String path) {
		this(namespace + ":" + path);
	}

	/**
	 * No character check here; Minecraft's throws on an invalid location.
	 */
	public ResourceLocation(String location) {
		this.location = location;
	}

	public boolean equals(Object other) {
		return other instanceof ResourceLocation key && key.location.equals(location);
	}

	public int hashCode() {
		return location.hashCode();
	}

	public String toString() {
		return location;
	}
}
