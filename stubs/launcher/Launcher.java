// Stand-in launcher: does the host's part for this mod and no more. At start it reads
// fabric.mod.json as the Fabric loader would, runs each main entrypoint's onInitialize() and keeps
// the client mixins' @Inject handlers at the TAIL of tick; then it takes one command a line from
// standard input, as the game's server and client would meet them.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Launcher {
    public static final int RIGHT_SHIFT = 344;
    private static final String USAGE = "usage: join NAME | spawn zombie|skeleton|husk|drowned|piglin ITEM... | key"
            + " | type TEXT | click LABEL | hover LABEL | esc";
    private static final Map<String, Supplier<class_1309>> MOBS = Map.of("zombie", class_1642::new,
            "skeleton", class_1613::new, "husk", class_1576::new, "drowned", class_1551::new, "piglin", class_4836::new);
    private static final List<Handler> TICK_TAIL = new ArrayList<>();

    private record Handler(Method method, Object mixin) {}

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line);
            } catch (NoSuchElementException e) {
                System.out.println(USAGE);
            }
            System.out.println("screen: " + (class_310.method_1551().screen == null ? "none" : class_310.method_1551().screen));
        }
    }

    public static void start() throws Exception {
        JsonObject mod = json("fabric.mod.json");
        // Only main entrypoints run here; the Fabric loader also runs client entrypoints on the
        // client, which this stub never reads.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = json(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                Class<?> type = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
                for (Method handler : type.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Mixin applies every injection in each listed config; this stub keeps only
                    // handlers on tick at TAIL from the client list, ignoring the common and
                    // server lists.
                    if (inject != null && List.of(inject.method()).contains("tick") && inject.at()[0].value().equals("TAIL")) {
                        handler.setAccessible(true);
                        // Mixin merges handlers into the target class and runs them on the
                        // target's own instance; here they run on a new instance of the mixin
                        // class.
                        TICK_TAIL.add(new Handler(handler, type.getConstructor().newInstance()));
                    }
                }
            }
        }
        class_310.method_1551().field_1724 = new class_746();
    }

    /** Runs one command; an unknown command, mob or label throws NoSuchElementException. */
    public static void run(String line) throws Exception {
        int space = line.indexOf(' ');
        String rest = space < 0 ? "" : line.substring(space + 1);
        switch (space < 0 ? line : line.substring(0, space)) {
            case "join" -> ServerPlayConnectionEvents.JOIN.invoker().onJoin(new class_3244(new class_3222(rest)), null, null);
            case "spawn" -> spawn(rest.trim().split("\\s+"));
            case "key" -> {
                class_304.setKey(RIGHT_SHIFT, true);
                tick();
                class_304.setKey(RIGHT_SHIFT, false);
            }
            case "type" -> widget(class_342.class, null).setText(rest);
            case "click" -> widget(class_4185.class, rest).press();
            case "hover" -> System.out.println("tooltip: " + widget(class_4185.class, rest).tooltip);
            case "esc" -> Optional.ofNullable(class_310.method_1551().screen).orElseThrow().method_25419();
            default -> throw new NoSuchElementException(line);
        }
    }

    /** One client tick: the player ticks, then the kept handlers run, as Mixin would at its TAIL. */
    public static void tick() throws Exception {
        class_310.method_1551().field_1724.tick();
        for (Handler handler : TICK_TAIL) {
            // Mixin weaves the handler into tick itself; here it is called afterwards with a fresh
            // CallbackInfo.
            handler.method().invoke(handler.mixin(), new CallbackInfo("tick", false));
        }
    }

    private static void spawn(String[] words) {
        class_1309 mob = Optional.ofNullable(MOBS.get(words[0])).orElseThrow().get();
        if (words.length - 1 > class_1304.values().length) {
            throw new NoSuchElementException("more items than slots");
        }
        for (int i = 1; i < words.length; i++) {
            mob.equip(class_1304.values()[i - 1], new class_1799(class_7923.field_41178.item(new class_2960(words[i]))));
        }
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(mob, null);
        System.out.println(words[0] + (mob.removal == class_1297.class_5529.field_26999 ? " discarded" : " kept"));
    }

    /** The open screen's first widget of this type, and for a button the one with this label. */
    public static <T> T widget(Class<T> type, String label) {
        class_437 screen = Optional.ofNullable(class_310.method_1551().screen).orElseThrow();
        return screen.children.stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> label == null || ((class_4185) widget).label.toString().equals(label))
                .findFirst().orElseThrow();
    }

    private static JsonObject json(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
