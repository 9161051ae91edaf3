/*
 * Holds the fixed shop and collection catalog. A static initializer builds every item, block by
 * block per category, into one ordered list, indexes that list by id, and sets up a default
 * loadout and six free avatar presets. Items come from three helpers that fix the pricing shape:
 * free, coin-priced or gem-priced. Single items are found through get by id, and whole categories
 * through of or the static items, all reading the static state that is finished when the class
 * loads.
 */
package com.melnevio.core.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Catalog {
    /**
     * Must stay declared above the static block. Static fields and blocks run in textual order,
     * and the block calls free, coins, gems and avatar through INSTANCE, which would still be null
     * if this field came later.
     */
    public static final Catalog INSTANCE = new Catalog();
    /**
     * Every catalog item in display order, grouped by category as built in the static block: 99
     * entries.
     */
    @NotNull
    public static final List<Item> items;
    /**
     * Id-to-item index over items, kept in the same order. It backs get.
     */
    @NotNull
    private static final Map<String, Item> byId;
    /**
     * Names the hat_party id, which the catalog lists as a hat priced at 150 coins rather than as
     * a free item.
     */
    public static final String STARTER_ITEM = "hat_party";
    /**
     * Holds one item id for each of the eleven categories, and every one of them is a free item in
     * the catalog.
     */
    @NotNull
    public static final Map<Category, String> DEFAULT_EQUIPPED;
    /**
     * Six complete avatar loadouts, each covering the seven avatar categories with free items
     * only.
     */
    @NotNull
    private static final List<Map<Category, String>> FREE_PRESETS;

    private Catalog() {
    }

    @NotNull
    public final List<Item> getItems() {
        return items;
    }

    @NotNull
    public final List<Item> of(@NotNull final Category category) {
        // Walks the whole list on each call and builds a new list, so results follow catalog order
        // and a category with no items yields an empty list, not null.
        final Iterable<Item> allItems = items;
        final List<Item> result = new ArrayList<>();

        final Iterator<Item> iterator = allItems.iterator();
        while (iterator.hasNext()) {
            final Item item = iterator.next();
            // Category is an enum, so the identity comparison is exact.
            if (item.getCategory() == category) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Returns null when no item has that id, so callers must handle a missing id. The lookup is a
     * hash probe, not a scan of items.
     */
    @Nullable
    public static Item get(@NotNull final String id) {
        return byId.get(id);
    }

    /** The items of one category, in catalog order (the name the collection screen calls). */
    @NotNull
    public static List<Item> items(@NotNull final Category category) {
        return INSTANCE.of(category);
    }

    @NotNull
    public final Map<Category, String> getDEFAULT_EQUIPPED() {
        return DEFAULT_EQUIPPED;
    }

    @NotNull
    public final List<Map<Category, String>> getFREE_PRESETS() {
        return FREE_PRESETS;
    }

    // The mask argument marks which constructor parameters fall back to their defaults.
    private final Item free(String id, Category category) {
        // Free items cost nothing in either currency and pass true for the flag that coins and
        // gems pass as false.
        return new Item(id, category, (Tier) null, 0, 0, true, 28, null);
    }

    /**
     * Coin-priced items take no tier, a coin price and no gem price. For example, coins("bg_dots",
     * BACKGROUND, 300) yields a 300-coin item.
     */
    private final Item coins(String id, Category category, int price) {
        return new Item(id, category, (Tier) null, price, 0, false, 52, null);
    }

    /**
     * Gem-priced items are the only ones the helpers build with Tier.SPECIAL, and their coin price
     * is always 0.
     */
    private final Item gems(String id, Category category, int gemPrice) {
        return new Item(id, category, Tier.SPECIAL, 0, gemPrice, false, 40, null);
    }

    /**
     * Builds one avatar preset from the four chosen parts plus the same hat, accessory and frame
     * for every preset: hat_none, acc_none and frame_ring.
     */
    private final Map<Category, String> avatar(String bodyId, String colorId, String faceId, String bgId) {
        return MapsKt.mapOf(
                new Pair<>(Category.AVATAR_BODY, bodyId),
                new Pair<>(Category.AVATAR_COLOR, colorId),
                new Pair<>(Category.AVATAR_FACE, faceId),
                new Pair<>(Category.AVATAR_BG, bgId),
                new Pair<>(Category.AVATAR_HAT, "hat_none"),
                new Pair<>(Category.AVATAR_ACCESSORY, "acc_none"),
                new Pair<>(Category.AVATAR_FRAME, "frame_ring")
        );
    }

    static {
        // Within each category the free items come first, then the coin items, then the gem items,
        // and the list below keeps that order.
        final Item boardSky = INSTANCE.free("board_sky", Category.BOARD);
        final Item boardNight = INSTANCE.free("board_night", Category.BOARD);
        final Item boardMint = INSTANCE.coins("board_mint", Category.BOARD, 300);
        final Item boardPeach = INSTANCE.coins("board_peach", Category.BOARD, 300);
        final Item boardLilac = INSTANCE.coins("board_lilac", Category.BOARD, 350);
        final Item boardSand = INSTANCE.coins("board_sand", Category.BOARD, 350);
        final Item boardWood = INSTANCE.coins("board_wood", Category.BOARD, 450);
        final Item boardCoral = INSTANCE.gems("board_coral", Category.BOARD, 20);
        final Item boardAurora = INSTANCE.gems("board_aurora", Category.BOARD, 30);
        final Item bgPlain = INSTANCE.free("bg_plain", Category.BACKGROUND);
        final Item bgDots = INSTANCE.coins("bg_dots", Category.BACKGROUND, 300);
        final Item bgWaves = INSTANCE.coins("bg_waves", Category.BACKGROUND, 350);
        final Item bgGrid = INSTANCE.coins("bg_grid", Category.BACKGROUND, 300);
        final Item bgBubbles = INSTANCE.coins("bg_bubbles", Category.BACKGROUND, 450);
        final Item bgStars = INSTANCE.gems("bg_stars", Category.BACKGROUND, 25);
        final Item sndWood = INSTANCE.free("snd_wood", Category.SOUND_PACK);
        final Item sndBubble = INSTANCE.coins("snd_bubble", Category.SOUND_PACK, 600);
        final Item sndChime = INSTANCE.gems("snd_chime", Category.SOUND_PACK, 30);
        final Item musicLofi = INSTANCE.free("music_lofi", Category.MUSIC);
        final Item musicPop = INSTANCE.free("music_pop", Category.MUSIC);
        final Item musicAmbient = INSTANCE.free("music_ambient", Category.MUSIC);
        final Item musicBach = INSTANCE.coins("music_bach", Category.MUSIC, 300);
        final Item musicTwinkle = INSTANCE.coins("music_twinkle", Category.MUSIC, 300);
        final Item musicElise = INSTANCE.coins("music_elise", Category.MUSIC, 350);
        final Item musicBrahms = INSTANCE.coins("music_brahms", Category.MUSIC, 350);
        final Item musicSatie = INSTANCE.coins("music_satie", Category.MUSIC, 400);
        final Item musicPachelbel = INSTANCE.coins("music_pachelbel", Category.MUSIC, 450);
        final Item musicMozart = INSTANCE.coins("music_mozart", Category.MUSIC, 450);
        final Item musicMoonlight = INSTANCE.coins("music_moonlight", Category.MUSIC, 500);
        final Item musicGrieg = INSTANCE.coins("music_grieg", Category.MUSIC, 500);
        final Item musicVivaldi = INSTANCE.gems("music_vivaldi", Category.MUSIC, 20);
        final Item bodyKnight = INSTANCE.free("body_knight", Category.AVATAR_BODY);
        final Item bodyPawn = INSTANCE.free("body_pawn", Category.AVATAR_BODY);
        final Item bodyRook = INSTANCE.free("body_rook", Category.AVATAR_BODY);
        final Item bodyBishop = INSTANCE.free("body_bishop", Category.AVATAR_BODY);
        final Item bodyQueen = INSTANCE.free("body_queen", Category.AVATAR_BODY);
        final Item bodyKing = INSTANCE.free("body_king", Category.AVATAR_BODY);
        final Item bodyBlob = INSTANCE.coins("body_blob", Category.AVATAR_BODY, 250);
        final Item bodyDragon = INSTANCE.gems("body_dragon", Category.AVATAR_BODY, 30);
        final Item colorBerry = INSTANCE.free("color_berry", Category.AVATAR_COLOR);
        final Item colorSky = INSTANCE.free("color_sky", Category.AVATAR_COLOR);
        final Item colorMint = INSTANCE.free("color_mint", Category.AVATAR_COLOR);
        final Item colorSun = INSTANCE.free("color_sun", Category.AVATAR_COLOR);
        final Item colorInk = INSTANCE.free("color_ink", Category.AVATAR_COLOR);
        final Item colorSnow = INSTANCE.free("color_snow", Category.AVATAR_COLOR);
        final Item colorCoral = INSTANCE.coins("color_coral", Category.AVATAR_COLOR, 150);
        final Item colorLilac = INSTANCE.coins("color_lilac", Category.AVATAR_COLOR, 150);
        final Item colorTeal = INSTANCE.coins("color_teal", Category.AVATAR_COLOR, 150);
        final Item colorGold = INSTANCE.gems("color_gold", Category.AVATAR_COLOR, 15);
        final Item faceSmile = INSTANCE.free("face_smile", Category.AVATAR_FACE);
        final Item faceHappy = INSTANCE.free("face_happy", Category.AVATAR_FACE);
        final Item faceCalm = INSTANCE.free("face_calm", Category.AVATAR_FACE);
        final Item faceWink = INSTANCE.free("face_wink", Category.AVATAR_FACE);
        final Item faceWow = INSTANCE.coins("face_wow", Category.AVATAR_FACE, 150);
        final Item faceCool = INSTANCE.coins("face_cool", Category.AVATAR_FACE, 200);
        final Item faceSleepy = INSTANCE.coins("face_sleepy", Category.AVATAR_FACE, 150);
        final Item faceThink = INSTANCE.coins("face_think", Category.AVATAR_FACE, 200);
        final Item faceGrin = INSTANCE.coins("face_grin", Category.AVATAR_FACE, 200);
        final Item faceStar = INSTANCE.gems("face_star", Category.AVATAR_FACE, 15);
        final Item hatNone = INSTANCE.free("hat_none", Category.AVATAR_HAT);
        // Built with the constructor directly, but with the same arguments that coins("hat_party",
        // AVATAR_HAT, 150) would pass.
        final Item hatParty = new Item("hat_party", Category.AVATAR_HAT, (Tier) null, 150, 0, false, 52, null);
        final Item hatCrown = INSTANCE.coins("hat_crown", Category.AVATAR_HAT, 250);
        final Item hatCap = INSTANCE.coins("hat_cap", Category.AVATAR_HAT, 150);
        final Item hatBeanie = INSTANCE.coins("hat_beanie", Category.AVATAR_HAT, 150);
        final Item hatTop = INSTANCE.coins("hat_top", Category.AVATAR_HAT, 250);
        final Item hatBow = INSTANCE.coins("hat_bow", Category.AVATAR_HAT, 150);
        final Item hatHeadphones = INSTANCE.coins("hat_headphones", Category.AVATAR_HAT, 200);
        final Item hatFlower = INSTANCE.coins("hat_flower", Category.AVATAR_HAT, 200);
        final Item hatWizard = INSTANCE.coins("hat_wizard", Category.AVATAR_HAT, 250);
        final Item hatHalo = INSTANCE.gems("hat_halo", Category.AVATAR_HAT, 20);
        final Item hatLaurel = INSTANCE.gems("hat_laurel", Category.AVATAR_HAT, 25);
        final Item accNone = INSTANCE.free("acc_none", Category.AVATAR_ACCESSORY);
        final Item accGlasses = INSTANCE.coins("acc_glasses", Category.AVATAR_ACCESSORY, 150);
        final Item accShades = INSTANCE.coins("acc_shades", Category.AVATAR_ACCESSORY, 200);
        final Item accBowtie = INSTANCE.coins("acc_bowtie", Category.AVATAR_ACCESSORY, 150);
        final Item accScarf = INSTANCE.coins("acc_scarf", Category.AVATAR_ACCESSORY, 200);
        final Item accMedal = INSTANCE.coins("acc_medal", Category.AVATAR_ACCESSORY, 250);
        final Item accMonocle = INSTANCE.coins("acc_monocle", Category.AVATAR_ACCESSORY, 200);
        final Item accStar = INSTANCE.coins("acc_star", Category.AVATAR_ACCESSORY, 150);
        final Item accHeart = INSTANCE.coins("acc_heart", Category.AVATAR_ACCESSORY, 150);
        final Item accBlush = INSTANCE.coins("acc_blush", Category.AVATAR_ACCESSORY, 150);
        final Item accCape = INSTANCE.gems("acc_cape", Category.AVATAR_ACCESSORY, 25);
        final Item accSparkles = INSTANCE.gems("acc_sparkles", Category.AVATAR_ACCESSORY, 20);
        final Item abgBerry = INSTANCE.free("abg_berry", Category.AVATAR_BG);
        final Item abgSky = INSTANCE.free("abg_sky", Category.AVATAR_BG);
        final Item abgSunset = INSTANCE.coins("abg_sunset", Category.AVATAR_BG, 300);
        final Item abgMint = INSTANCE.coins("abg_mint", Category.AVATAR_BG, 300);
        final Item abgNight = INSTANCE.coins("abg_night", Category.AVATAR_BG, 350);
        final Item abgChecks = INSTANCE.coins("abg_checks", Category.AVATAR_BG, 400);
        final Item abgRays = INSTANCE.coins("abg_rays", Category.AVATAR_BG, 450);
        final Item abgGalaxy = INSTANCE.gems("abg_galaxy", Category.AVATAR_BG, 25);
        final Item frameNone = INSTANCE.free("frame_none", Category.AVATAR_FRAME);
        final Item frameRing = INSTANCE.free("frame_ring", Category.AVATAR_FRAME);
        final Item frameDashed = INSTANCE.coins("frame_dashed", Category.AVATAR_FRAME, 200);
        final Item frameDouble = INSTANCE.coins("frame_double", Category.AVATAR_FRAME, 250);
        final Item frameDots = INSTANCE.coins("frame_dots", Category.AVATAR_FRAME, 200);
        final Item frameLaurel = INSTANCE.coins("frame_laurel", Category.AVATAR_FRAME, 300);
        final Item frameGem = INSTANCE.coins("frame_gem", Category.AVATAR_FRAME, 300);
        final Item frameGold = INSTANCE.gems("frame_gold", Category.AVATAR_FRAME, 20);
        // Fixes the catalog order that of, items and the byId index all follow. An item built
        // above but left out of this list cannot be reached through get.
        items = CollectionsKt.listOf(new Item[]{boardSky, boardNight, boardMint, boardPeach, boardLilac, boardSand, boardWood, boardCoral, boardAurora, bgPlain, bgDots, bgWaves, bgGrid, bgBubbles, bgStars, sndWood, sndBubble, sndChime, musicLofi, musicPop, musicAmbient, musicBach, musicTwinkle, musicElise, musicBrahms, musicSatie, musicPachelbel, musicMozart, musicMoonlight, musicGrieg, musicVivaldi, bodyKnight, bodyPawn, bodyRook, bodyBishop, bodyQueen, bodyKing, bodyBlob, bodyDragon, colorBerry, colorSky, colorMint, colorSun, colorInk, colorSnow, colorCoral, colorLilac, colorTeal, colorGold, faceSmile, faceHappy, faceCalm, faceWink, faceWow, faceCool, faceSleepy, faceThink, faceGrin, faceStar, hatNone, hatParty, hatCrown, hatCap, hatBeanie, hatTop, hatBow, hatHeadphones, hatFlower, hatWizard, hatHalo, hatLaurel, accNone, accGlasses, accShades, accBowtie, accScarf, accMedal, accMonocle, accStar, accHeart, accBlush, accCape, accSparkles, abgBerry, abgSky, abgSunset, abgMint, abgNight, abgChecks, abgRays, abgGalaxy, frameNone, frameRing, frameDashed, frameDouble, frameDots, frameLaurel, frameGem, frameGold});
        // Index items by id, keeping catalog order.
        final Iterable<Item> source = items;
        // Pre-sizes the map from the list size, with a floor of 16, so the 99 inserts below need
        // no rehashing. collectionSizeOrDefault falls back to 10 only for inputs that are not
        // collections.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10));
        final int initialCapacity = capacity < 16 ? 16 : capacity;
        final LinkedHashMap<String, Item> itemsById = new LinkedHashMap<>(initialCapacity);

        // If two items shared an id, put would keep the later item at the earlier position, and
        // get would never return the first one.
        Iterator<Item> iterator = source.iterator();
        while (iterator.hasNext()) {
            final Item element = iterator.next();
            final String id = element.getId();
            itemsById.put(id, element);
        }

        // Assigned only after the loop fills the map, so get never sees a partly built index.
        byId = itemsById;
        // The keys cover all eleven Category values in declaration order. The avatar entries match
        // the first free preset: knight with berry, smile and the sky background.
        DEFAULT_EQUIPPED = MapsKt.mapOf(
                new Pair<>(Category.BOARD, "board_sky"),
                new Pair<>(Category.BACKGROUND, "bg_plain"),
                new Pair<>(Category.SOUND_PACK, "snd_wood"),
                new Pair<>(Category.MUSIC, "music_lofi"),
                new Pair<>(Category.AVATAR_BODY, "body_knight"),
                new Pair<>(Category.AVATAR_COLOR, "color_berry"),
                new Pair<>(Category.AVATAR_FACE, "face_smile"),
                new Pair<>(Category.AVATAR_HAT, "hat_none"),
                new Pair<>(Category.AVATAR_ACCESSORY, "acc_none"),
                new Pair<>(Category.AVATAR_BG, "abg_sky"),
                new Pair<>(Category.AVATAR_FRAME, "frame_ring")
        );
        // The six presets pair the six free bodies with the six free colors in order. Faces
        // repeat, and avatar backgrounds alternate between abg_sky and abg_berry.
        FREE_PRESETS = CollectionsKt.<Map<Category, String>>listOf(new Map[]{
                INSTANCE.avatar("body_knight", "color_berry", "face_smile", "abg_sky"),
                INSTANCE.avatar("body_pawn", "color_sky", "face_happy", "abg_berry"),
                INSTANCE.avatar("body_rook", "color_mint", "face_calm", "abg_sky"),
                INSTANCE.avatar("body_bishop", "color_sun", "face_wink", "abg_berry"),
                INSTANCE.avatar("body_queen", "color_ink", "face_happy", "abg_sky"),
                INSTANCE.avatar("body_king", "color_snow", "face_smile", "abg_berry")
        });
    }
}
