package core.srmast3r.dev;

import core.srmast3r.dev.network.FovPayload;
import core.srmast3r.dev.network.ScrambleKeysPayload;
import core.srmast3r.dev.network.TimerPayload;
import core.srmast3r.dev.network.ToyPackPayload;
import core.srmast3r.dev.reality.RealityEvent;
import core.srmast3r.dev.reality.events.Gravity;
import core.srmast3r.dev.reality.events.RealityEventManager;
import core.srmast3r.dev.reality.events.TodoEsOroEvent;
import core.srmast3r.dev.util.ServerScheduler;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class RealitySWAP implements ModInitializer {

	@Override
	public void onInitialize() {
		// Registration is skipped when the environment type is not SERVER.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER) {
			PayloadTypeRegistry.playS2C().register(TimerPayload.ID, TimerPayload.CODEC);
			PayloadTypeRegistry.playS2C().register(ScrambleKeysPayload.ID, ScrambleKeysPayload.CODEC);
			PayloadTypeRegistry.playS2C().register(ToyPackPayload.ID, ToyPackPayload.CODEC);
			PayloadTypeRegistry.playS2C().register(FovPayload.ID, FovPayload.CODEC);
		}

		// Una sola vez, para la instancia que tiene el mazo
		for (RealityEvent event : RealityEventManager.getAllEvents()) {
			if (event instanceof TodoEsOroEvent oro) {
				oro.registerBlockBreakListener();
			}
		}

		// Lógica continua
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Todo es Oro
			for (class_3222 player : server.method_3760().method_14571()) {
				for (RealityEvent event : RealityEventManager.getAllEvents()) {
					if (event instanceof TodoEsOroEvent oro) {
						oro.onPlayerTick(player);
					}
				}
			}
		
			// Gravity event (simulación en el mundo)
			for (class_3218 world : server.method_3738()) {
				// Fetches every class_1542 entity within ±9999 horizontally and ±999 vertically,
				// for every world on every tick.
				List<class_1542> items = world.method_8390(
					class_1542.class,
					new class_238(-9999, -999, -9999, 9999, 999, 9999),
					e -> true
				);
				for (class_1542 item : items) {
					for (RealityEvent event : RealityEventManager.getAllEvents()) {
						if (event instanceof Gravity gravityEvent) {
							// Each matching Gravity instance applies the lift again, so several
							// matching instances stack it.
							if (gravityEvent.isNearGravityPlayer(world, item)) {
								// Flotar hacia arriba
								// Solo empuja hacia arriba si está en el suelo
								if (item.method_24828()) {
									// Raises the entity by 0.15 only when method_24828 is true.
									item.method_5814(item.method_23317(), item.method_23318() + 0.15, item.method_23321());
								}
								// Le da velocidad hacia arriba si aún no sube lo bastante rápido
								class_243 vel = item.method_18798();
								// Sets the middle velocity component to 0.25 only when it is below
								// 0.2, keeping the other two components, and sets field_6037.
								if (vel.field_1351 < 0.2) {
									item.method_18800(vel.field_1352, 0.25, vel.field_1350);
									item.field_6037 = true;
								}
							}
						}
					}
				}
			}
		});
		

		// Evento: matar entidad (para TodoEsOroEvent)
		ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, attacker, killed) -> {
			if (attacker instanceof class_3222 player) {
				if (killed instanceof class_1309 victim) {
					// Unlike the tick loop, only the killer's active event can react to a kill.
					RealityEvent active = RealityEventManager.getActiveEvent(player);
					if (active instanceof TodoEsOroEvent oro) {
						oro.onMobKilled(player, victim);
					}
				}
			}
		});

		ServerScheduler.init();

		// Gestión del temporizador
		ServerTickEvents.END_SERVER_TICK.register(GameManager::onServerTick);
		
		// Registro de comandos
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			dispatcher.register(class_2170.method_9247("game")
				.then(class_2170.method_9247("start")
					.executes(ctx -> {
						// From a source where method_44023 is null nothing starts, yet the command
						// still reports 1; pause and resume accept any source.
						class_3222 player = ctx.getSource().method_44023();
						if (player != null) GameManager.startGame(player.method_5682());
						return 1;
					})
				)
				.then(class_2170.method_9247("pause")
					.executes(ctx -> GameManager.handlePauseCommand(ctx.getSource()))
				)
				.then(class_2170.method_9247("resume")
					.executes(ctx -> GameManager.handleResumeCommand(ctx.getSource()))
				)
			)
		);
	}
}
