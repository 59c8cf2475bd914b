// Stand-in for Fabric Loader: the environment type set by whoever launches, and a launch that runs the entrypoints named by fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public class FabricLoader
{
	private static final FabricLoader INSTANCE = new FabricLoader();
	private EnvType environment = EnvType.SERVER;

	public static FabricLoader getInstance()
	{ return INSTANCE; }

	public EnvType getEnvironmentType()
	{ return environment; }

	/**
	 * Stand-in launch: reads every fabric.mod.json on the class path and runs its "main" entrypoints, then its "client" ones on a client.
	 */
	public static void launch(EnvType environment) throws Exception
	{
		INSTANCE.environment = environment;
		Enumeration<URL> files = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");

		while (files.hasMoreElements())
		{
			JsonObject entrypoints;

			try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))
			{ entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"); }

			if (entrypoints.has("main"))
			{
				for (JsonElement main : entrypoints.getAsJsonArray("main"))
				{ ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize(); }
			}

			// One file's client entrypoints run before the next file's main ones; Fabric runs
			// every main first.
			if (environment == EnvType.CLIENT && entrypoints.has("client"))
			{
				for (JsonElement client : entrypoints.getAsJsonArray("client"))
				{ ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient(); }
			}
		}
	}
}
