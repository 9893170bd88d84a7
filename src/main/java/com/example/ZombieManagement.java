/*
 * Keeps five per-mob sets of item ids, each mirrored to its own JSON file under config, and
 * removes any zombie, husk, drowned, skeleton or piglin that loads into a world with a listed item
 * in an equipment slot. onInitialize first reads all five files into the static sets. It then
 * registers a join greeting and five entity-load listeners, which read those sets each time an
 * entity loads. The add and remove methods, called from the menu screens, change one set and then
 * rewrite that set's whole file.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1551;
import net.minecraft.class_1576;
import net.minecraft.class_1613;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4836;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZombieManagement implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("zm");
	/**
	 * Entries are compared with the string form of the item's registry id, so each must match it
	 * exactly, namespace and case included, for example minecraft:iron_sword. loadzBlacklist
	 * reassigns this field, so other code should read the field each time instead of keeping the
	 * old reference.
	 */
	public static Set<String> zblacklist = new HashSet<>();
	/**
	 * All five paths are relative, so they resolve against the process working directory; each
	 * save creates the config folder if it is absent.
	 */
	private static final String zBLACKLIST_FILE = "config/zblacklist.json";
	public static Set<String> sblacklist = new HashSet<>();
	private static final String sBLACKLIST_FILE = "config/sblacklist.json";
	public static Set<String> hblacklist = new HashSet<>();
	private static final String hBLACKLIST_FILE = "config/hblacklist.json";
	public static Set<String> dblacklist = new HashSet<>();
	private static final String dBLACKLIST_FILE = "config/dblacklist.json";
	public static Set<String> pblacklist = new HashSet<>();
	private static final String pBLACKLIST_FILE = "config/pblacklist.json";

	@Override
	public void onInitialize() {
		// The sets are filled from disk here, before any listener below is registered, so the
		// first entity-load check already sees the saved entries.
		loadzBlacklist();
		loadsBlacklist();
		loadhBlacklist();
		loaddBlacklist();
		loadpBlacklist();

		// Sends each joining player a single chat line; this listener reads and changes no
		// blacklist.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.field_14140;
			class_2561 welcomeMessage = class_2561.method_43470("[Zombie Management] Press Right Shift To Enter The Menu");
			player.method_7353(welcomeMessage, false);
		});

		// discard zombies that load with a blacklisted item equipped
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			// Each listener matches one mob class and checks every equipment slot. The first slot
			// holding a listed item removes the mob, and the break stops further checks on a mob
			// already removed. Husks and drowned are zombie subclasses with sets of their own.
			if (entity instanceof class_1642 && !(entity instanceof class_1576) && !(entity instanceof class_1551)) {
				class_1642 zombie = (class_1642) entity;

				for (class_1304 slot : class_1304.values()) {
					class_1799 itemStack = zombie.method_6118(slot);

					if (!itemStack.method_7960()) {
						class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());

						// Example: a zombie holding an iron sword while zblacklist contains
						// minecraft:iron_sword is removed as it loads. The same sword on a husk is
						// never tested against zblacklist, because the type test above sends husks
						// only to the husk listener and hblacklist.
						if (zblacklist.contains(itemId.toString())) {
							zombie.method_5650(class_1297.class_5529.field_26999);
							break;
						}
					}
				}
			}
		});

		// discard skeletons that load with a blacklisted item equipped
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			// Only the class_1613 test applies here; unlike the zombie listener, no class is
			// excluded, so every instance of it, subclasses included, is checked against
			// sblacklist.
			if (entity instanceof class_1613) {
				class_1613 skeleton = (class_1613) entity;

				for (class_1304 slot : class_1304.values()) {
					class_1799 itemStack = skeleton.method_6118(slot);

					if (!itemStack.method_7960()) {
						class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());

						if (sblacklist.contains(itemId.toString())) {
							skeleton.method_5650(class_1297.class_5529.field_26999);
							break;
						}
					}
				}
			}
		});

		// discard husks that load with a blacklisted item equipped
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_1576) {
				class_1576 husk = (class_1576) entity;

				for (class_1304 slot : class_1304.values()) {
					class_1799 itemStack = husk.method_6118(slot);

					if (!itemStack.method_7960()) {
						class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());

						if (hblacklist.contains(itemId.toString())) {
							husk.method_5650(class_1297.class_5529.field_26999);
							break;
						}
					}
				}
			}
		});

		// discard drowned that load with a blacklisted item equipped
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_1551) {
				class_1551 drowned = (class_1551) entity;

				for (class_1304 slot : class_1304.values()) {
					class_1799 itemStack = drowned.method_6118(slot);

					if (!itemStack.method_7960()) {
						class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());

						if (dblacklist.contains(itemId.toString())) {
							drowned.method_5650(class_1297.class_5529.field_26999);
							break;
						}
					}
				}
			}
		});

		// discard piglins that load with a blacklisted item equipped
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_4836) {
				class_4836 piglin = (class_4836) entity;

				for (class_1304 slot : class_1304.values()) {
					class_1799 itemStack = piglin.method_6118(slot);

					if (!itemStack.method_7960()) {
						class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());

						if (pblacklist.contains(itemId.toString())) {
							piglin.method_5650(class_1297.class_5529.field_26999);
							break;
						}
					}
				}
			}
		});
	}

	// skeletons
	public static void addTosBlacklist(String itemName) {
		// Set.add ignores a duplicate, yet the file is rewritten either way; the text is stored
		// exactly as given, with no check that it names a real item.
		sblacklist.add(itemName);
		savesBlacklist();
	}

	public static void removeFromsBlacklist(String itemName) {
		// Removing an entry that is absent leaves the set as it was but still rewrites the file.
		sblacklist.remove(itemName);
		savesBlacklist();
	}

	/**
	 * A missing file is created holding the current in-memory set, which at startup is an empty
	 * set. An I/O error or malformed JSON only prints a stack trace and leaves the set unchanged.
	 */
	private static void loadsBlacklist() {
		try {
			File file = new File(sBLACKLIST_FILE);
			if (file.exists()) {
				FileReader reader = new FileReader(file);
				Type type = new TypeToken<Set<String>>() {}.getType();
				try (reader) {
					// Gson builds a new set object that replaces the field; anything added to the
					// old set before loading is discarded, not merged.
					sblacklist = new Gson().fromJson(reader, type);
				}
				// Gson returns null when the file is empty, so this keeps the field from going
				// null and making contains() throw in the skeleton listener.
				if (sblacklist == null) {
					sblacklist = new HashSet<>();
				}
			} else {
				savesBlacklist();
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
		}
	}

	private static void savesBlacklist() {
		try {
			File file = new File(sBLACKLIST_FILE);
			// Without the parent folder, opening the FileWriter would fail with an IOException.
			file.getParentFile().mkdirs();
			// Opening the writer truncates the file, and toJson then writes the whole set as one
			// JSON array, such as ["minecraft:stick"], so the file always holds the full current
			// set.
			FileWriter writer = new FileWriter(file);
			new Gson().toJson(sblacklist, writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// husks
	public static void addTohBlacklist(String itemName) {
		// Called by HuskScreen with the raw text of its field; the change takes effect on the next
		// husk that loads, since the listener reads hblacklist on each load.
		hblacklist.add(itemName);
		savehBlacklist();
	}

	public static void removeFromhBlacklist(String itemName) {
		hblacklist.remove(itemName);
		savehBlacklist();
	}

	/**
	 * Same steps as loadsBlacklist, applied to hblacklist and hBLACKLIST_FILE.
	 */
	private static void loadhBlacklist() {
		try {
			File file = new File(hBLACKLIST_FILE);
			if (file.exists()) {
				FileReader reader = new FileReader(file);
				Type type = new TypeToken<Set<String>>() {}.getType();
				try (reader) {
					hblacklist = new Gson().fromJson(reader, type);
				}
				if (hblacklist == null) {
					hblacklist = new HashSet<>();
				}
			} else {
				savehBlacklist();
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes hblacklist in the same way savesBlacklist writes its set.
	 */
	private static void savehBlacklist() {
		try {
			File file = new File(hBLACKLIST_FILE);
			file.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(file);
			new Gson().toJson(hblacklist, writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// zombies
	public static void addTozBlacklist(String itemName) {
		// Entries here reach only mobs that pass the zombie listener's type test, so husks and
		// drowned are unaffected by them.
		zblacklist.add(itemName);
		savezBlacklist();
	}

	public static void removeFromzBlacklist(String itemName) {
		zblacklist.remove(itemName);
		savezBlacklist();
	}

	/**
	 * Same steps as loadsBlacklist, applied to zblacklist and zBLACKLIST_FILE.
	 */
	private static void loadzBlacklist() {
		try {
			File file = new File(zBLACKLIST_FILE);
			if (file.exists()) {
				FileReader reader = new FileReader(file);
				Type type = new TypeToken<Set<String>>() {}.getType();
				try (reader) {
					zblacklist = new Gson().fromJson(reader, type);
				}
				if (zblacklist == null) {
					zblacklist = new HashSet<>();
				}
			} else {
				savezBlacklist();
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
		}
	}

	private static void savezBlacklist() {
		try {
			File file = new File(zBLACKLIST_FILE);
			file.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(file);
			new Gson().toJson(zblacklist, writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// drowned
	public static void addTodBlacklist(String itemName) {
		// Called by DrownedScreen; only the drowned listener reads dblacklist.
		dblacklist.add(itemName);
		savedBlacklist();
	}

	public static void removeFromdBlacklist(String itemName) {
		dblacklist.remove(itemName);
		savedBlacklist();
	}

	/**
	 * Same steps as loadsBlacklist, applied to dblacklist and dBLACKLIST_FILE.
	 */
	private static void loaddBlacklist() {
		try {
			File file = new File(dBLACKLIST_FILE);
			if (file.exists()) {
				FileReader reader = new FileReader(file);
				Type type = new TypeToken<Set<String>>() {}.getType();
				try (reader) {
					dblacklist = new Gson().fromJson(reader, type);
				}
				if (dblacklist == null) {
					dblacklist = new HashSet<>();
				}
			} else {
				savedBlacklist();
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
		}
	}

	private static void savedBlacklist() {
		try {
			File file = new File(dBLACKLIST_FILE);
			file.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(file);
			new Gson().toJson(dblacklist, writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// piglins
	public static void addTopBlacklist(String itemName) {
		// Called by PiglinScreen; only the piglin listener reads pblacklist.
		pblacklist.add(itemName);
		savepBlacklist();
	}

	public static void removeFrompBlacklist(String itemName) {
		pblacklist.remove(itemName);
		savepBlacklist();
	}

	/**
	 * Same steps as loadsBlacklist, applied to pblacklist and pBLACKLIST_FILE.
	 */
	private static void loadpBlacklist() {
		try {
			File file = new File(pBLACKLIST_FILE);
			if (file.exists()) {
				FileReader reader = new FileReader(file);
				Type type = new TypeToken<Set<String>>() {}.getType();
				try (reader) {
					pblacklist = new Gson().fromJson(reader, type);
				}
				if (pblacklist == null) {
					pblacklist = new HashSet<>();
				}
			} else {
				savepBlacklist();
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
		}
	}

	private static void savepBlacklist() {
		try {
			File file = new File(pBLACKLIST_FILE);
			file.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(file);
			new Gson().toJson(pblacklist, writer);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
