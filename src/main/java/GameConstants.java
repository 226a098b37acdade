/**
 * Holds the game's shared constants: families of small integer codes that differ only by prefix
 * (state, mode, kind, level, type, group, direction, phase, role, flag), size and count limits,
 * storage file names, and parallel default tables for a three-pack list. Each numbered family
 * starts at 0 and counts up by one. Codes from different families can therefore hold the same
 * number and must not be mixed. Other classes reach these through the interface name, as
 * PackManager does with GameConstants.PACK_DESCRIPTIONS.
 */
interface GameConstants {

    static final int STATE_ZERO = 0;

    static final int STATE_ONE = 1;

    static final int STATE_TWO = 2;

    static final int STATE_THREE = 3;

    static final int MODE_ZERO = 0;

    static final int MODE_ONE = 1;

    static final int MODE_TWO = 2;

    static final int MODE_THREE = 3;

    static final int MODE_FOUR = 4;

    static final int MODE_FIVE = 5;

    static final int MODE_SIX = 6;

    static final int MODE_SEVEN = 7;

    static final int MODE_EIGHT = 8;

    static final int MODE_NINE = 9;

    static final int KIND_ZERO = 0;

    static final int KIND_ONE = 1;

    static final int KIND_TWO = 2;

    static final int KIND_THREE = 3;

    static final int KIND_FOUR = 4;

    static final int KIND_FIVE = 5;

    static final int KIND_SIX = 6;

    static final int KIND_SEVEN = 7;

    static final int KIND_EIGHT = 8;

    static final int LEVEL_ZERO = 0;

    static final int LEVEL_ONE = 1;

    static final int LEVEL_TWO = 2;

    static final int LEVEL_THREE = 3;

    static final int LEVEL_FOUR = 4;

    static final int LEVEL_FIVE = 5;

    static final int TYPE_ZERO = 0;

    static final int TYPE_ONE = 1;

    static final int TYPE_TWO = 2;

    static final int TYPE_THREE = 3;

    static final int TYPE_FOUR = 4;

    static final int TYPE_FIVE = 5;

    static final int TYPE_SIX = 6;

    static final int TYPE_SEVEN = 7;

    static final int TYPE_EIGHT = 8;

    static final int TYPE_NINE = 9;

    static final int TYPE_TEN = 10;

    static final int TYPE_ELEVEN = 11;

    static final int TYPE_TWELVE = 12;

    static final int TYPE_THIRTEEN = 13;

    static final int TYPE_FOURTEEN = 14;

    static final int TYPE_FIFTEEN = 15;

    static final int TYPE_SIXTEEN = 16;

    static final int TYPE_SEVENTEEN = 17;

    static final int TYPE_EIGHTEEN = 18;

    static final int GROUP_ZERO = 0;

    static final int GROUP_ONE = 1;

    static final int GROUP_TWO = 2;

    static final int GROUP_THREE = 3;

    static final int DIR_ZERO = 0;

    static final int DIR_ONE = 1;

    static final int DIR_TWO = 2;

    static final int DIR_THREE = 3;

    static final int DIR_FOUR = 4;

    static final int PHASE_ZERO = 0;

    static final int PHASE_ONE = 1;

    static final int PHASE_TWO = 2;

    static final int PHASE_THREE = 3;

    static final int PHASE_FOUR = 4;

    static final int PHASE_FIVE = 5;

    static final int PHASE_SIX = 6;

    static final int PHASE_SEVEN = 7;

    static final int ROLE_ZERO = 0;

    static final int ROLE_ONE = 1;

    static final int ROLE_TWO = 2;

    static final int ROLE_THREE = 3;

    static final int ROLE_FOUR = 4;

    static final int FLAG_ZERO = 0;

    static final int FLAG_ONE = 1;

    static final int FLAG_TWO = 2;

    static final int FLAG_THREE = 3;

    /**
     * Same length as the line buffer that PackManager.loadPackList allocates with a literal 256,
     * so changing one does not change the other.
     */
    static final int BUFFER_SIZE = 256;

    static final int CHUNK_SIZE = 64;

    static final int MAX_ITEMS = 40;

    static final int MAX_PACKS = 48;

    static final int ROW_COUNT = 20;

    static final int COLUMN_COUNT = 3;

    static final int GRID_SIZE = 14;

    static final int SPRITE_COUNT = 3;

    static final int FRAME_COUNT = 4;

    static final int LIMIT_THREE = 3;

    static final int TIMEOUT_SHORT = 12;

    static final int TIMEOUT_LONG = TIMEOUT_SHORT * 1;

    static final int TIMEOUT_MAX = 1200;


    static final String PACK_LIST_INFO_FILE    = "pack_list_info.txt";

    /**
     * A String.format pattern where %02d pads the number to two digits, so 3 gives
     * pack_03_info.txt and 12 gives pack_12_info.txt.
     */
    static final String PACK_INFO_FILE_FORMAT  = "pack_%02d_info.txt";

    static final String CHARACTER_SAVE_FILE    = "charic_buy_state.sav";

    static final String SKIN_SAVE_FILE         = "skin_back_buy_state.sav";

    static final String ACHIEVE_SAVE_FILE        = "save_achieve.txt";

    static final String OPTION_FILE        = "option_data.txt";

    static final String SAVE_FILE        = "save_data.sav";

    /**
     * FLAG_A to FLAG_C are 0, 1 and 2, and FLAG_D reuses 0, so the value 0 matches both FLAG_A and
     * FLAG_D.
     */
    static final int FLAG_A = 0;

    static final int FLAG_B = 1;

    static final int FLAG_C = 2;

    static final int FLAG_D = 0;

    static final int NINE_VALUE = 9;

    static final int[] EMPTY_INT_LIST = {};

    static final int TEN_VALUE = 10;

    static final int HUNDRED_VALUE = 100;

    static final int TEN_LIMIT = 10;

    static final int TEN_STEP = 10;

    static final int TWO_HUNDRED_VALUE = 200;

    static final String HOME_PAGE_URL = "http://www.game-portal.example/vm/main.asp?genre_kubun=0102&game_kubun=284";

    static final int FORTY_VALUE = 40;

    static final int CHAR_LIMIT = 256;

    static final int THIRTY_TWO_VALUE = 32;


    /**
     * ONE_INDEX to EIGHT_INDEX, and PACK_ID_ONE to PACK_ID_EIGHT below, are distinct powers of
     * two, so any mix ORed together keeps each testable with a bitwise AND: 1 | 4 is 5, and 5 & 4
     * is nonzero while 5 & 2 is 0.
     */
    static final int ONE_INDEX = 1;

    static final int TWO_INDEX = 2;

    static final int FOUR_INDEX = 4;

    static final int EIGHT_INDEX = 8;

    static final int PACK_ID_ONE = 1;

    static final int PACK_ID_TWO = 2;

    static final int PACK_ID_FOUR = 4;

    static final int PACK_ID_EIGHT = 8;

    /**
     * writeDefaultPackList numbers packs from 1, so 0 never names a default pack.
     */
    static final int NO_PACK = 0;

    static final int FIRST_PACK = 1;

    static final int TWELVE_VALUE = 12;

    static final int BYTE_LIMIT = 128;

    /**
     * The list file name and its two line keys; PackManager spells these as string literals, so
     * renaming them here alone changes nothing there.
     */
    static final String PACK_LIST_FILE = "pack_list.txt";

    static final String PACK_HEADER_TAG = "packlist_header";

    static final String PACK_DATA_TAG = "pack_data";

    static final int FIRST_INDEX = 1;

    static final int LAST_INDEX = 3;

    /**
     * Default names for packs 1 to 3, read by index in writeDefaultPackList. The ASCII commas
     * inside them are written as a full-width comma, so each name stays a single field of its
     * pack_data line.
     */
    static final String[] PACK_DESCRIPTIONS = {
    "(\u4e2d\u7ea7\u6a21\u5f0f)\u7b97\u672f\u8fbe\u4eba,\u8fc5\u901f\u627e\u51fa\u9519\u8bef\u7684\u516c\u5f0f.",
    "(\u4e2d\u9ad8\u7ea7\u6a21\u5f0f)\u770b\u6570\u8fa8\u8272,\u627e\u51fa\u6570\u5b57\u76f8\u540c\u989c\u8272\u4e0d\u540c\u7684\u6570\u5b57.",
    "(\u9ad8\u7ea7\u6a21\u5f0f)\u5728\u9ad8\u7ea7\u677f\u5757\u4e2d\u627e\u5230\u51fa\u9519\u7684\u56fe\u7247."};

    /**
     * PACK_VALUES_A to C, PACK_CHARS and PACK_FLAGS_A to G hold one value per default pack, in
     * PACK_DESCRIPTIONS order. writeDefaultPackList reads index 0 to 2 from each, so each array
     * needs at least three entries.
     */
    static final int[] PACK_VALUES_A = {
    0, 0, 0};

    static final int[] PACK_VALUES_B = {
    0, 0, 0};

    static final int[] PACK_VALUES_C = {
    0, 0, 0};

    /**
     * These are stored into the int field charCode, so each is kept and written as its code
     * number: 'A' becomes 65, 'B' 66 and 'C' 67.
     */
    static final char[] PACK_CHARS = {
    'A', 'B', 'C'};

    /**
     * Five file names, but the default count is 3, so writeDefaultPackList copies only the first
     * three; the same holds for the two arrays below.
     */
    static final String[] PACK_IMAGE_FILES = {
    "Pack_001.png", "Pack_002.png", "Pack_003.png", "Pack_004.png", "Pack_005.png"};

    static final String[] PACK_DATA_FILES = {
    "pack_01.txt", "pack_02.txt", "pack_03.txt", "pack_04.txt", "pack_05.txt"};

    static final String[] PACK_DEFAULT_LABELS = {
    "NULL", "NULL", "NULL", "NULL", "NULL"};

    static final int[] PACK_FLAGS_A = {
    0, 0, 0};

    static final int[] PACK_FLAGS_B = {
    0, 0, 0};

    static final int[] PACK_FLAGS_C = {
    0, 0, 0};

    static final int[] PACK_FLAGS_D = {
    0, 0, 0};

    static final int[] PACK_FLAGS_E = {
    0, 0, 0};

    static final int[] PACK_FLAGS_F = {
    0, 0, 0};

    static final int[] PACK_FLAGS_G = {
    0, 0, 0};
}
