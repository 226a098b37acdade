/**
 * Keeps the pack list in one static PackData and loads it from a text file of key=value lines.
 * When the requested file cannot be opened, it first writes a default three-pack file.
 * loadPackList splits each line on '=' and ','. It reads packlist_header as version and count, and
 * fills each pack_data line into the next entry in file order. The lookup methods scan entries
 * below header.count for a matching id. Static lookups and the instance reached through
 * PackManager.instance share the same packData, so reloadPackList and clearPackData affect every
 * caller.
 */
class PackManager {

    /**
     * writeDefaultPackList fills this object's header and entries before writing, so it must not
     * be null when loadPackList falls back to the default file.
     */
    static PackData packData = new PackData();
    /**
     * Nothing in this class assigns it, yet PackSelectScreen calls getPackCount and getPackText
     * through it, so it has to be set before that screen is built.
     */
    static PackManager instance = null;

    static PackData getPackData() {
        return packData;
    }

    /**
     * After this, getPackCount returns -1, while the other lookups read packData directly and need
     * a list loaded again first, for example through reloadPackList.
     */
    static void clearPackData() {
        packData = null;
    }


    /**
     * Returns 0 on success, and -1 for a null name or a file that cannot be opened or prepared.
     * Entries are filled from index 0 in file order, whatever count the header gives.
     */
    int loadPackList(String filename) {

        char[] line = new char[256];
        line[0] = 0;
        PackHeader packHeader = new PackHeader();

        int offset = 0;

        if (filename == null) {
            return -1;
        }

        PackReader packReader = new PackReader();

        // On failure a default list is written, and the fixed name pack_list.txt is opened
        // instead, even when another filename was passed.
        if (!packReader.open(filename, 2, 0)) {
            writeDefaultPackList();

            if (!packReader.open("pack_list.txt", 2, 0)) {
                return -1;
            }
        }

        // With storage disabled nothing is parsed: packData becomes a fresh object holding an
        // empty header, and 0 is returned.
        if (Display.storageDisabled) {
            packHeader = new PackHeader();
            packData = new PackData();
            packData.header = packHeader;
            packReader.close();
            return 0;
        }

        if (!packReader.prepareRead()) {
            packReader.close();
            return -1;
        }

        LineParser parser = new LineParser();
        char[] separators = { '=', ',' };

        // Every token list built by split is handed back with release before the next line, on
        // skipped lines as well.
        while (packReader.readLine(line, 256)) {

            int fieldCount = parser.split(line, 0, separators);


            if (fieldCount < 0) {
                parser.release(parser.head);
                continue;
            }

            // A line needs a key and at least one value.
            if (fieldCount < 2) {
                parser.release(parser.head);
                continue;
            }

            ParseToken keyToken = parser.head;
            String keyString = new String(keyToken.text);
            ParseToken valueToken = keyToken.next;

            // A '#' as the key's first character marks a comment line.
            if (keyString.charAt(0) == '#') {
                parser.release(keyToken);
                continue;
            }

            // Example: packlist_header=1,3 gives version 1 and count 3; any further values are
            // ignored.
            if (keyString.equals("packlist_header")) {
                packHeader.version = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packHeader.count = Integer.parseInt(new String(valueToken.text));
                packData.header = packHeader;
            } else if (keyString.equals("pack_data")) {
                // A pack_data line must carry 17 values in exactly the order writeDefaultPackList
                // writes them, with the numeric ones going through Integer.parseInt; for example a
                // sixth value of 65 sets charCode to 65.
                packData.entries[offset].id = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].name = new String(valueToken.text);
                valueToken = valueToken.next;
                packData.entries[offset].valuesA = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].valuesB = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].valuesC = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].charCode = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].imageFile = new String(valueToken.text);
                valueToken = valueToken.next;
                packData.entries[offset].flagsA = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].flagsB = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].flagsC = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].flagsD = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].dataFile = new String(valueToken.text);
                valueToken = valueToken.next;
                packData.entries[offset].defaultLabel = new String(valueToken.text);
                valueToken = valueToken.next;
                packData.entries[offset].flagsE = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].flagsF = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].flagsG = Integer.parseInt(new String(valueToken.text));
                valueToken = valueToken.next;
                packData.entries[offset].enabled = Integer.parseInt(new String(valueToken.text));
                // offset advances once per pack_data line, so entry order follows the file, not
                // the id values.
                offset++;
            }

            parser.release(keyToken);
        }

        packReader.endRead();
        packReader.close();
        return 0;
    }


    /**
     * A new PackData comes first so that entries from an earlier, longer list are not left behind
     * the new ones.
     */
    int reloadPackList(){

        packData = new PackData();
        return loadPackList("pack_list.txt");
    }


    /**
     * Fills entries 0 to 2 from the GameConstants default tables, with ids 1 to 3 and enabled 1.
     * It then writes pack_list.txt as a header line, a blank line, and one CRLF-ended pack_data
     * line per pack. Returns 0 on success and -1 when the file cannot be opened or a write fails.
     */
    int writeDefaultPackList() {

        packData.header.version = 1;
        packData.header.count = 3;

        for (int i = 0; i < packData.header.count; i++) {
            packData.entries[i].id = i + 1;
            packData.entries[i].name = GameConstants.PACK_DESCRIPTIONS[i];
            packData.entries[i].valuesA = GameConstants.PACK_VALUES_A[i];
            packData.entries[i].valuesB = GameConstants.PACK_VALUES_B[i];
            packData.entries[i].valuesC = GameConstants.PACK_VALUES_C[i];
            packData.entries[i].charCode = GameConstants.PACK_CHARS[i];
            packData.entries[i].imageFile = GameConstants.PACK_IMAGE_FILES[i];
            packData.entries[i].flagsA = GameConstants.PACK_FLAGS_A[i];
            packData.entries[i].flagsB = GameConstants.PACK_FLAGS_B[i];
            packData.entries[i].flagsC = GameConstants.PACK_FLAGS_C[i];
            packData.entries[i].flagsD = GameConstants.PACK_FLAGS_D[i];
            packData.entries[i].dataFile = GameConstants.PACK_DATA_FILES[i];
            packData.entries[i].defaultLabel = GameConstants.PACK_DEFAULT_LABELS[i];
            packData.entries[i].flagsE = GameConstants.PACK_FLAGS_E[i];
            packData.entries[i].flagsF = GameConstants.PACK_FLAGS_F[i];
            packData.entries[i].flagsG = GameConstants.PACK_FLAGS_G[i];
            packData.entries[i].enabled = 1;
        }

        if (Display.storageDisabled) {
            PackReader packReader = new PackReader();

            if (!packReader.open("pack_list.txt", 0, 0)) {
                packData = null;
                return -1;
            }

            packReader.close();
            packData = null;
            return 0;
        }

        PackReader packReader = new PackReader();

        if (!packReader.open("pack_list.txt", 0, 0)) {
            return -1;
        }

        // With version 1 and count 3 this is packlist_header=1,3 followed by two CRLF pairs,
        // leaving a blank line before the first pack.
        String packHeaderStr = "packlist_header=" + packData.header.version + "," + packData.header.count + "\r\n\r\n";

        if (!packReader.write(packHeaderStr, "pack_list.txt", packHeaderStr.length())) {
            packReader.close();
            return -1;
        }

        for (int i = 0; i < packData.header.count; ++i) {

            // Fields are joined in the order loadPackList reads them; only the name is escaped, so
            // no other field may contain a comma.
            String packDataStr = "pack_data=";
            packDataStr = packDataStr + packData.entries[i].id + ",";
            // A comma would split the name into two fields, so it is written as a full-width one.
            packDataStr = packDataStr + packData.entries[i].name.replace(',', '\uff0c') + ",";
            packDataStr = packDataStr + packData.entries[i].valuesA + ",";
            packDataStr = packDataStr + packData.entries[i].valuesB + ",";
            packDataStr = packDataStr + packData.entries[i].valuesC + ",";
            packDataStr = packDataStr + packData.entries[i].charCode + ",";
            packDataStr = packDataStr + packData.entries[i].imageFile + ",";
            packDataStr = packDataStr + packData.entries[i].flagsA + ",";
            packDataStr = packDataStr + packData.entries[i].flagsB + ",";
            packDataStr = packDataStr + packData.entries[i].flagsC + ",";
            packDataStr = packDataStr + packData.entries[i].flagsD + ",";
            packDataStr = packDataStr + packData.entries[i].dataFile + ",";
            packDataStr = packDataStr + packData.entries[i].defaultLabel + ",";
            packDataStr = packDataStr + packData.entries[i].flagsE + ",";
            packDataStr = packDataStr + packData.entries[i].flagsF + ",";
            packDataStr = packDataStr + packData.entries[i].flagsG + ",";
            packDataStr = packDataStr + packData.entries[i].enabled + "\r\n";
            if (!packReader.write(packDataStr, "pack_list.txt", packDataStr.length())) {
                packReader.close();
                return -1;
            }
        }

        packReader.close();
        return 0;
    }

    /**
     * -1 means no list is held; otherwise this is the header's count, which need not match the
     * number of pack_data lines read.
     */
    int getPackCount(){
        if(packData == null) return -1;

        return packData.header.count;
    }

    /**
     * Returns the matching pack's name when it is shorter than maxLength, null when it is not, and
     * outputString unchanged when no id matches. Example: getPackText(2, "", 4096) gives pack 2's
     * name, or "" when there is no pack 2.
     */
    String getPackText(int packId, String outputString, int maxLength){

        if(outputString == null) return null;

        for(int i = 0; i < packData.header.count; i++){

            if(packData.entries[i].id == packId){
                if(maxLength > packData.entries[i].name.length()) outputString = packData.entries[i].name;

                else return null;

                break;
            }
        }

        return outputString;
    }



    /**
     * Appends the matching pack's defaultLabel and returns 0. Returns -1, leaving the buffer
     * untouched, for a null buffer, no match, or a label not shorter than maxLength: with label
     * NULL and maxLength 4, 4 > 4 fails.
     */
    static int getPackBText(int packId, StringBuffer outputString, int maxLength){

        if(outputString == null) return -1;

        for(int i = 0; i<packData.header.count; ++i){

            if(packData.entries[i].id == packId){
                if(maxLength > packData.entries[i].defaultLabel.length()) outputString.append(packData.entries[i].defaultLabel);

                else return -1;

                return 0;
            }
        }

        return -1;
    }


    /**
     * Same contract as getPackBText, but appends the imageFile name.
     */
    int getPackCharText(int packId, StringBuffer outputString, int maxLength){

        if(outputString == null) return -1;

        for(int i = 0; i < packData.header.count; ++i){

            if(packData.entries[i].id == packId){
                if(maxLength > packData.entries[i].imageFile.length()) outputString.append(packData.entries[i].imageFile);
                else return -1;

                return 0;
            }
        }

        return -1;
    }


    /**
     * Returns 0 when no id matches, so a pack whose valuesA is 0 looks the same as a missing one.
     */
    static int getPackNewValue(int packId){

        for(int i=0; i < packData.header.count; ++i){

            if(packData.entries[i].id == packId){
                return packData.entries[i].valuesA;
            }
        }

        return 0;
    }

    /**
     * Returns the stored entry object itself, so changes to it show in every later lookup; null
     * when no id matches.
     */
    static PackEntry findPack(int packId){

        for(int i = 0; i< packData.header.count; i++){

            if(packData.entries[i].id == packId){
                return packData.entries[i];
            }
        }

        return null;
    }
}
