//resource file name.
interface ResourceNames
{

	// image res
	public final static String appGrade = "app_grade.png";
	/**
	 * Each constant here is implicitly public, static and final, and as a compile-time String
	 * constant its value is copied into each class that reads it, so changing a value needs those
	 * classes recompiled.
	 */
	public final static String blueBox01 = "Bluebox_01.png";
	/**
	 * Values are resource names and must match the packaged files exactly, including case and
	 * underscores; blueBox01Part1 adds a "_1" suffix to the blueBox01 name rather than a new
	 * number.
	 */
	public final static String blueBox01Part1 = "Bluebox_01_1.png";
	public final static String blueBox02 = "Bluebox_02.png";
	/**
	 * The bonus entry has a base image plus "_1" and "_2" variants, the same suffix pattern used
	 * for variants throughout the list.
	 */
	public final static String blueBoxBonus = "Bluebox_Bonus.png";
	public final static String blueBoxBonusPart1 = "Bluebox_Bonus_1.png";
	public final static String blueBoxBonusPart2 = "Bluebox_Bonus_2.png";
	public final static String blueBoxTimeup = "Bluebox_Timeup.png";
	public final static String blueBoxWhere = "Bluebox_Where.png";
	public final static String blueBoxWhereObj = "Bluebox_Where_Obj.png";
	/**
	 * buyNumberW7 keeps the "W7" from its file name, so the Java name mirrors the file rather than
	 * describing the image.
	 */
	public final static String buyBar = "Buy_Bar.png";
	public final static String buyNumberW7 = "Buy_Number_W7.png";
	/**
	 * buyText1 through buyText8 form an unbroken run from 1 to 8 with single-digit numbers.
	 */
	public final static String buyText1 = "Buy_Text_1.png";
	public final static String buyText2 = "Buy_Text_2.png";
	public final static String buyText3 = "Buy_Text_3.png";
	public final static String buyText4 = "Buy_Text_4.png";
	public final static String buyText5 = "Buy_Text_5.png";
	public final static String buyText6 = "Buy_Text_6.png";
	public final static String buyText7 = "Buy_Text_7.png";
	public final static String buyText8 = "Buy_Text_8.png";
	/**
	 * Character images carry two numbers in the file; the Java name joins them, so character11 is
	 * "Character_1_1.png" and character32 is "Character_3_2.png".
	 */
	public final static String character11 = "Character_1_1.png";
	public final static String character12 = "Character_1_2.png";
	public final static String character21 = "Character_2_1.png";
	public final static String character22 = "Character_2_2.png";
	public final static String character31 = "Character_3_1.png";
	public final static String character32 = "Character_3_2.png";
	/**
	 * These Obj images relate to character32 only through the shared "Character_3_2" prefix;
	 * nothing in the code links them.
	 */
	public final static String character32Obj1 = "Character_3_2_Obj_1.png";
	public final static String character32Obj2 = "Character_3_2_Obj_2.png";
	public final static String character41 = "Character_4_1.png";
	public final static String character42 = "Character_4_2.png";
	/**
	 * Groups 6 and 7 each have a "_1" and "_2" image, while group 8 has one "_1" image and two Obj
	 * images.
	 */
	public final static String character61 = "Character_6_1.png";
	public final static String character62 = "Character_6_2.png";
	public final static String character71 = "Character_7_1.png";
	public final static String character72 = "Character_7_2.png";
	public final static String character81 = "Character_8_1.png";
	public final static String character8Obj1 = "Character_8_Obj_1.png";
	public final static String character8Obj2 = "Character_8_Obj_2.png";
	/**
	 * Dance, Die and Walk frames are numbered in their file names; Walk has three frames and its
	 * shadow two, so frame counts differ per set.
	 */
	public final static String characterDance1 = "Character_Dance_1.png";
	public final static String characterDance2 = "Character_Dance_2.png";
	public final static String characterDance3 = "Character_Dance_3.png";
	public final static String characterDie1 = "Character_Die_1.png";
	public final static String characterDie2 = "Character_Die_2.png";
	/**
	 * characterNor maps to "Character_nor.png" with a lowercase n while characterNorMouth uses
	 * "Nor"; resource lookup in a jar is case-sensitive, so both spellings must stay as written.
	 */
	public final static String characterNor = "Character_nor.png";
	public final static String characterNorMouth = "Character_Nor_Mouth.png";
	public final static String characterWalk1 = "Character_Walk_1.png";
	public final static String characterWalk2 = "Character_Walk_2.png";
	public final static String characterWalk3 = "Character_Walk_3.png";
	public final static String characterWalkShadow1 = "Character_Walk_Shadow_1.png";
	public final static String characterWalkShadow2 = "Character_Walk_Shadow_2.png";
	/**
	 * Check images use the same two-number scheme as the character images: three groups with two
	 * images each.
	 */
	public final static String check11 = "Check_1_1.png";
	public final static String check12 = "Check_1_2.png";
	public final static String check21 = "Check_2_1.png";
	public final static String check22 = "Check_2_2.png";
	public final static String check31 = "Check_3_1.png";
	public final static String check32 = "Check_3_2.png";
	/**
	 * The combo entries pair a base image with Double, Number and Time variants; the double image
	 * has two Obj companions.
	 */
	public final static String combo = "Combo.png";
	public final static String comboDouble = "Combo_Double.png";
	public final static String comboDoubleObj1 = "Combo_Double_Obj_1.png";
	public final static String comboDoubleObj2 = "Combo_Double_Obj_2.png";
	public final static String comboNumberW27 = "Combo_Number_W27.png";
	public final static String comboTime1 = "Combo_Time_1.png";
	public final static String comboTime2 = "Combo_Time_2.png";
	/**
	 * cookie01 to cookie08 use two-digit, zero-padded numbers in the file names, so a name built
	 * from a number at run time would need the padding.
	 */
	public final static String cookie01 = "Cookie_01.png";
	public final static String cookie02 = "Cookie_02.png";
	public final static String cookie03 = "Cookie_03.png";
	public final static String cookie04 = "Cookie_04.png";
	public final static String cookie05 = "Cookie_05.png";
	public final static String cookie06 = "Cookie_06.png";
	public final static String cookie07 = "Cookie_07.png";
	public final static String cookie08 = "Cookie_08.png";
	/**
	 * cookie08Obj01 to cookie08Obj07 belong with cookie08 by prefix only.
	 */
	public final static String cookie08Obj01 = "Cookie_08_Obj_01.png";
	public final static String cookie08Obj02 = "Cookie_08_Obj_02.png";
	public final static String cookie08Obj03 = "Cookie_08_Obj_03.png";
	public final static String cookie08Obj04 = "Cookie_08_Obj_04.png";
	public final static String cookie08Obj05 = "Cookie_08_Obj_05.png";
	public final static String cookie08Obj06 = "Cookie_08_Obj_06.png";
	public final static String cookie08Obj07 = "Cookie_08_Obj_07.png";
	public final static String cookieObj = "Cookie_Obj.png";
	public final static String error1 = "Error_1.png";
	public final static String error2 = "Error_2.png";
	/**
	 * The Java name studioLogo does not follow its file name, unlike most constants here, so
	 * search by the string value when tracing this image.
	 */
	public final static String studioLogo = "GamblicLogo.png";
	/**
	 * The brain backgrounds run from 01 to 06, zero-padded like the cookie images.
	 */
	public final static String gameBrainBg01 = "Game_Brain_Bg_01.png";
	public final static String gameBrainBg02 = "Game_Brain_Bg_02.png";
	public final static String gameBrainBg03 = "Game_Brain_Bg_03.png";
	public final static String gameBrainBg04 = "Game_Brain_Bg_04.png";
	public final static String gameBrainBg05 = "Game_Brain_Bg_05.png";
	public final static String gameBrainBg06 = "Game_Brain_Bg_06.png";
	/**
	 * The left and right number images carry different W values in their names and are separate
	 * files.
	 */
	public final static String gameBrainLeftNumberW11 = "Game_Brain_Left_Number_W11.png";
	public final static String gameBrainRightNumberW19 = "Game_Brain_Right_Number_W19.png";
	/**
	 * gameClearObj01 to gameClearObj13 are zero-padded to two digits.
	 */
	public final static String gameClearObj01 = "Game_Clear_Obj_01.png";
	public final static String gameClearObj02 = "Game_Clear_Obj_02.png";
	public final static String gameClearObj03 = "Game_Clear_Obj_03.png";
	public final static String gameClearObj04 = "Game_Clear_Obj_04.png";
	public final static String gameClearObj05 = "Game_Clear_Obj_05.png";
	public final static String gameClearObj06 = "Game_Clear_Obj_06.png";
	public final static String gameClearObj07 = "Game_Clear_Obj_07.png";
	public final static String gameClearObj08 = "Game_Clear_Obj_08.png";
	public final static String gameClearObj09 = "Game_Clear_Obj_09.png";
	public final static String gameClearObj10 = "Game_Clear_Obj_10.png";
	public final static String gameClearObj11 = "Game_Clear_Obj_11.png";
	public final static String gameClearObj12 = "Game_Clear_Obj_12.png";
	public final static String gameClearObj13 = "Game_Clear_Obj_13.png";
	/**
	 * Clear texts run 1 to 5 and game-over texts 1 to 8, both without zero padding.
	 */
	public final static String gameClearText1 = "Game_Clear_Text_1.png";
	public final static String gameClearText2 = "Game_Clear_Text_2.png";
	public final static String gameClearText3 = "Game_Clear_Text_3.png";
	public final static String gameClearText4 = "Game_Clear_Text_4.png";
	public final static String gameClearText5 = "Game_Clear_Text_5.png";
	public final static String gameOverText1 = "Game_Over_Text_1.png";
	public final static String gameOverText2 = "Game_Over_Text_2.png";
	public final static String gameOverText3 = "Game_Over_Text_3.png";
	public final static String gameOverText4 = "Game_Over_Text_4.png";
	public final static String gameOverText5 = "Game_Over_Text_5.png";
	public final static String gameOverText6 = "Game_Over_Text_6.png";
	public final static String gameOverText7 = "Game_Over_Text_7.png";
	public final static String gameOverText8 = "Game_Over_Text_8.png";
	/**
	 * StartScreen loads gameStart and draws it at a fixed offset below its banner's top edge.
	 */
	public final static String gameStart = "Game_Start.png";
	public final static String label1 = "Label_1.png";
	public final static String label2 = "Label_2.png";
	public final static String label3 = "Label_3.png";
	public final static String label4 = "Label_4.png";
	public final static String loadingBar = "Loading_Bar.png";
	/**
	 * lvchoiceObj01Alt maps to "Lvchoice_Obj_01_1.png", the same "_1" variant suffix as
	 * blueBox01Part1.
	 */
	public final static String lvchoiceObj01 = "Lvchoice_Obj_01.png";
	public final static String lvchoiceObj01Alt = "Lvchoice_Obj_01_1.png";
	public final static String lvchoiceObj02 = "Lvchoice_Obj_02.png";
	public final static String lvchoiceObj03 = "Lvchoice_Obj_03.png";
	public final static String lvchoiceObj04 = "Lvchoice_Obj_04.png";
	public final static String lvchoiceObj05 = "Lvchoice_Obj_05.png";
	public final static String lvchoiceObj06 = "Lvchoice_Obj_06.png";
	/**
	 * Declaration order of the menu buttons is not numeric: menu8Btm and menu81Btm come before
	 * menu71Btm.
	 */
	public final static String menu0Btm = "Menu_0_Btm.png";	
	public final static String menu1Btm = "Menu_1_Btm.png";
	public final static String menu2Btm = "Menu_2_Btm.png";
	/**
	 * menu31Btm is "Menu_3_1_Btm.png"; the Java name joins the digits without the underscore.
	 */
	public final static String menu31Btm = "Menu_3_1_Btm.png";
	public final static String menu3Btm = "Menu_3_Btm.png";
	public final static String menu4Btm = "Menu_4_Btm.png";
	public final static String menu5Btm = "Menu_5_Btm.png";
	public final static String menu6Btm = "Menu_6_Btm.png";
	public final static String menu8Btm = "Menu_8_Btm.png";
	public final static String menu81Btm = "Menu_8_1_Btm.png";
	public final static String menu71Btm = "Menu_7_1_Btm.png";
	public final static String menu72Btm = "Menu_7_2_Btm.png";
	public final static String menu73Btm = "Menu_7_3_Btm.png";
	/**
	 * The menu backgrounds here are numbered 02 to 04.
	 */
	public final static String menuBg02 = "Menu_Bg_02.png";
	public final static String menuBg03 = "Menu_Bg_03.png";
	public final static String menuBg04 = "Menu_Bg_04.png";
	/**
	 * menuTitle1Alt and menuTitle1 hold the same string "Menu_Title1.png", so both load the same
	 * file; StartScreen reads menuTitle1.
	 */
	public final static String menuTitle1Alt = "Menu_Title1.png";
	/**
	 * The character box and the skin box below each come as a base image plus "_2" and "_3"
	 * variants.
	 */
	public final static String menuCharacterBox = "Menu_Character_Box.png";
	public final static String menuCharacterBox2 = "Menu_Character_Box_2.png";
	public final static String menuCharacterBox3 = "Menu_Character_Box_3.png";
	/**
	 * menuObj1 to menuObj9 form an unbroken single-digit run.
	 */
	public final static String menuObj1 = "Menu_Obj_1.png";
	public final static String menuObj2 = "Menu_Obj_2.png";
	public final static String menuObj3 = "Menu_Obj_3.png";
	public final static String menuObj4 = "Menu_Obj_4.png";
	public final static String menuObj5 = "Menu_Obj_5.png";
	public final static String menuObj6 = "Menu_Obj_6.png";
	public final static String menuObj7 = "Menu_Obj_7.png";
	public final static String menuObj8 = "Menu_Obj_8.png";
	public final static String menuObj9 = "Menu_Obj_9.png";
	public final static String menuSkinBox = "Menu_Skin_Box.png";
	public final static String menuSkinBox2 = "Menu_Skin_Box_2.png";
	public final static String menuSkinBox3 = "Menu_Skin_Box_3.png";
	/**
	 * menuText01 to menuText07 are zero-padded to two digits, unlike menuObj.
	 */
	public final static String menuText01 = "Menu_Text_01.png";
	public final static String menuText02 = "Menu_Text_02.png";
	public final static String menuText03 = "Menu_Text_03.png";
	public final static String menuText04 = "Menu_Text_04.png";
	public final static String menuText05 = "Menu_Text_05.png";
	public final static String menuText06 = "Menu_Text_06.png";
	public final static String menuText07 = "Menu_Text_07.png";
	/**
	 * menuTitle1 to menuTitle5 have no underscore before the number in the file name.
	 */
	public final static String menuTitle1 = "Menu_Title1.png";
	public final static String menuTitle2 = "Menu_Title2.png";
	public final static String menuTitle3 = "Menu_Title3.png";
	public final static String menuTitle4 = "Menu_Title4.png";
	public final static String menuTitle5 = "Menu_Title5.png";
	/**
	 * menuTitleObj maps to "Menu_Title_obj.png" with a lowercase "obj", which must be kept.
	 */
	public final static String menuTitleCorp = "Menu_Title_Corp.png";
	public final static String menuTitleObj = "Menu_Title_obj.png";
	public final static String menuTitleTouch = "Menu_Title_Touch.png";
	/**
	 * Names starting "Menu__" with a double underscore are distinct files from the "Menu_" ones
	 * above, so menu11 is "Menu__1_1.png", not "Menu_1_1.png".
	 */
	public final static String menu11 = "Menu__1_1.png";
	public final static String menu12 = "Menu__1_2.png";
	/**
	 * menu20Btm is "Menu__2_0_1_Btm.png" while menu202Btm and menu203Btm include their third
	 * digit, so the Java names do not line up one for one with the file numbers.
	 */
	public final static String menu20Btm = "Menu__2_0_1_Btm.png";
	public final static String menu202Btm = "Menu__2_0_2_Btm.png";
	public final static String menu203Btm = "Menu__2_0_3_Btm.png";
	public final static String menu21Btm = "Menu__2_1_Btm.png";
	public final static String menu22Btm = "Menu__2_2_Btm.png";
	public final static String menu23Btm = "Menu__2_3_Btm.png";
	public final static String menu24Btm = "Menu__2_4_Btm.png";
	public final static String menu25Btm = "Menu__2_5_Btm.png";
	public final static String menu26Btm = "Menu__2_6_Btm.png";
	/**
	 * menu501 to menu509 map to "Menu__5_01" to "Menu__5_09", again with the double underscore.
	 */
	public final static String menu501 = "Menu__5_01.png";
	public final static String menu502 = "Menu__5_02.png";
	public final static String menu503 = "Menu__5_03.png";
	public final static String menu504 = "Menu__5_04.png";
	public final static String menu505 = "Menu__5_05.png";
	public final static String menu506 = "Menu__5_06.png";
	public final static String menu507 = "Menu__5_07.png";
	public final static String menu508 = "Menu__5_08.png";
	public final static String menu509 = "Menu__5_09.png";
	public final static String neviAllH24 = "Nevi_All_H24.png";
	/**
	 * The number1 group mixes case in its suffixes: Cash has "_eye" and "_x" variants in
	 * lowercase.
	 */
	public final static String number1Bar = "Number_1_Bar.png";
	public final static String number1Cash = "Number_1_Cash.png";
	public final static String number1CashEye = "Number_1_Cash_eye.png";
	public final static String number1CashX = "Number_1_Cash_x.png";
	public final static String number1K = "Number_1_K.png";
	public final static String number1Minus = "Number_1_Minus.png";
	public final static String number1Piece = "Number_1_Piece.png";
	public final static String number1Sec = "Number_1_Sec.png";
	public final static String number1W10 = "Number_1_W10.png";
	public final static String number2Bar = "Number_2_Bar.png";
	/**
	 * number2W7 keeps the "W7" from its file, like buyNumberW7, but the two are separate images.
	 */
	public final static String number2W7 = "Number_2_W7.png";
	public final static String number4Obj = "Number_4_Obj.png";
	public final static String number5Bar = "Number_5_Bar.png";
	/**
	 * StartScreen loads number5Obj1 and number5W13, passing the second to AppState.drawNumber and
	 * drawing the first beside the result.
	 */
	public final static String number5Obj1 = "Number_5_Obj_1.png";
	public final static String number5Obj2 = "Number_5_Obj_2.png";
	public final static String number5W13 = "Number_5_W13.png";
	/**
	 * number5Won maps to "Number_5_won.png" with a lowercase "won".
	 */
	public final static String number5Won = "Number_5_won.png";
	/**
	 * obj04Line and obj05Line add "_Line" to their numbered names, while the other Obj entries are
	 * plain numbers.
	 */
	public final static String obj01 = "Obj_01.png";
	public final static String obj02 = "Obj_02.png";
	public final static String obj03 = "Obj_03.png";
	public final static String obj04Line = "Obj_04_Line.png";
	public final static String obj05Line = "Obj_05_Line.png";
	public final static String obj06 = "Obj_06.png";
	public final static String obj07 = "Obj_07.png";
	public final static String obj08 = "Obj_08.png";
	/**
	 * The obstacle images are grouped by prefix: cat, curtain, ice, mob, paper and scarecrow.
	 */
	public final static String obstacleCat1 = "Obstacle_Cat_1.png";
	public final static String obstacleCat2 = "Obstacle_Cat_2.png";
	/**
	 * The Fut image has two Eraser frames that extend its file name.
	 */
	public final static String obstacleCatFut = "Obstacle_Cat_Fut.png";
	public final static String obstacleCatFutEraser1 = "Obstacle_Cat_Fut_Eraser_1.png";
	public final static String obstacleCatFutEraser2 = "Obstacle_Cat_Fut_Eraser_2.png";
	public final static String obstacleCurtain1 = "Obstacle_Curtain_1.png";
	public final static String obstacleCurtain2 = "Obstacle_Curtain_2.png";
	public final static String obstacleCurtain3 = "Obstacle_Curtain_3.png";
	/**
	 * The curtain button files use a lowercase "button" while the other curtain files are
	 * capitalised.
	 */
	public final static String obstacleCurtainButton1 = "Obstacle_Curtain_button_1.png";
	public final static String obstacleCurtainButton2 = "Obstacle_Curtain_button_2.png";
	public final static String obstacleCurtainTornado1 = "Obstacle_Curtain_Tornado_1.png";
	public final static String obstacleCurtainTornado2 = "Obstacle_Curtain_Tornado_2.png";
	/**
	 * The ice group has a ball, three backgrounds and two Obj images.
	 */
	public final static String obstacleIceBall = "Obstacle_Ice_Ball.png";
	public final static String obstacleIceBg1 = "Obstacle_Ice_Bg_1.png";
	public final static String obstacleIceBg2 = "Obstacle_Ice_Bg_2.png";
	public final static String obstacleIceBg3 = "Obstacle_Ice_Bg_3.png";
	public final static String obstacleIceObj1 = "Obstacle_Ice_Obj_1.png";
	public final static String obstacleIceObj2 = "Obstacle_Ice_Obj_2.png";
	/**
	 * obstacleMobEf maps to "Obstacle_Mob_ef.png" with a lowercase "ef".
	 */
	public final static String obstacleMob01 = "Obstacle_Mob_01.png";
	public final static String obstacleMob02 = "Obstacle_Mob_02.png";
	public final static String obstacleMobEf = "Obstacle_Mob_ef.png";
	/**
	 * obstacleNumberW20 maps to "Obstacle_number_W20.png", with "number" lowercase in the file.
	 */
	public final static String obstacleNumberW20 = "Obstacle_number_W20.png";
	/**
	 * obstaclePaper01W26 carries both a number and a W value in its file name, while
	 * obstaclePaper02 has only a number.
	 */
	public final static String obstaclePaper01W26 = "Obstacle_Paper_01_W26.png";
	public final static String obstaclePaper02 = "Obstacle_Paper_02.png";
	public final static String obstaclePaperButton = "Obstacle_Paper_Button.png";
	public final static String obstaclePaperButton1 = "Obstacle_Paper_Button_1.png";
	public final static String obstaclePaperButton2 = "Obstacle_Paper_Button_2.png";
	public final static String obstaclePaperButtonText = "Obstacle_Paper_Button_Text.png";
	/**
	 * The scarecrow files use a lowercase "scarecrow", with frames 01 to 05 and ef frames 01 to
	 * 03.
	 */
	public final static String obstacleScarecrow01 = "Obstacle_scarecrow_01.png";
	public final static String obstacleScarecrow02 = "Obstacle_scarecrow_02.png";
	public final static String obstacleScarecrow03 = "Obstacle_scarecrow_03.png";
	public final static String obstacleScarecrow04 = "Obstacle_scarecrow_04.png";
	public final static String obstacleScarecrow05 = "Obstacle_scarecrow_05.png";
	public final static String obstacleScarecrowEf01 = "Obstacle_scarecrow_ef_01.png";
	public final static String obstacleScarecrowEf02 = "Obstacle_scarecrow_ef_02.png";	
	public final static String obstacleScarecrowEf03 = "Obstacle_scarecrow_ef_03.png";
	/**
	 * Opening files use a lowercase "img", and openingImg3CtOh keeps "Ct_OH" as written in the
	 * file.
	 */
	public final static String openingImg1 = "Opening_img_1.png";
	public final static String openingImg1Obj = "Opening_img_1_obj.png";
	public final static String openingImg2 = "Opening_img_2.png";
	public final static String openingImg3 = "Opening_img_3.png";
	public final static String openingImg31 = "Opening_img_3_1.png";
	public final static String openingImg3CtOh = "Opening_img_3_Ct_OH.png";
	public final static String openingImg3CtOhMouth = "Opening_img_3_Ct_OH_Mouth.png";
	public final static String openingImg3Obj1 = "Opening_img_3_obj_1.png";
	public final static String openingImg3Obj2 = "Opening_img_3_obj_2.png";
	/**
	 * The packlist group has a list image, a list button, a pack box and texts 1 to 7.
	 */
	public final static String packlistNewList = "Packlist_NewList.png";
	public final static String packlistNewListBtm = "Packlist_NewList_Btm.png";
	public final static String packlistPackBox = "Packlist_Pack_Box.png";
	public final static String packlistText1 = "Packlist_Text_1.png";
	public final static String packlistText2 = "Packlist_Text_2.png";
	public final static String packlistText3 = "Packlist_Text_3.png";
	public final static String packlistText4 = "Packlist_Text_4.png";
	public final static String packlistText5 = "Packlist_Text_5.png";
	public final static String packlistText6 = "Packlist_Text_6.png";
	public final static String packlistText7 = "Packlist_Text_7.png";
	/**
	 * Two pointer images are followed by pointerEf01 to pointerEf06, zero-padded.
	 */
	public final static String pointer1 = "Pointer_1.png";
	public final static String pointer2 = "Pointer_2.png";
	public final static String pointerEf01 = "Pointer_Ef_01.png";
	public final static String pointerEf02 = "Pointer_Ef_02.png";
	public final static String pointerEf03 = "Pointer_Ef_03.png";
	public final static String pointerEf04 = "Pointer_Ef_04.png";
	public final static String pointerEf05 = "Pointer_Ef_05.png";
	public final static String pointerEf06 = "Pointer_Ef_06.png";
	public final static String popupBg = "Popup_bg.png";
	public final static String popupBtmCancel = "Popup_Btm_Cancel.png";
	/**
	 * popupBtmConform is spelled to match its file name "Popup_Btm_Conform.png".
	 */
	public final static String popupBtmConform = "Popup_Btm_Conform.png";
	public final static String popupBtmDel = "Popup_Btm_Del.png";
	public final static String popupBtmReload = "Popup_Btm_Reload.png";
	public final static String popupObj1 = "Popup_Obj_1.png";
	/**
	 * The score images come as large and regular sets, each with two W80 or W30 number images.
	 */
	public final static String scoreBestrecord = "Score_Bestrecord.png";
	public final static String scoreLarge1R = "Score_Large_1_R.png";
	public final static String scoreLarge1W80 = "Score_Large_1_W80.png";
	public final static String scoreLarge2W80 = "Score_Large_2_W80.png";
	public final static String scoreRegular1GoldR = "Score_Regular_1_Gold_R.png";
	public final static String scoreRegular1W30 = "Score_Regular_1_W30.png";
	public final static String scoreRegular2W30 = "Score_Regular_2_W30.png";
	public final static String scroll = "Scroll.png";
	/**
	 * Some setting entries add "_Obj_w" plus a number with a lowercase w, such as
	 * settingText2ObjW33.
	 */
	public final static String settingText1 = "Setting_Text_1.png";
	public final static String settingText2 = "Setting_Text_2.png";
	public final static String settingText2ObjW33 = "Setting_Text_2_Obj_w33.png";
	public final static String settingText3 = "Setting_Text_3.png";
	public final static String settingText4ObjW16 = "Setting_Text_4_Obj_w16.png";
	public final static String settingText5 = "Setting_Text_5.png";
	public final static String settingText6 = "Setting_Text_6.png";
	/**
	 * The skin images are declared in text order 1, 10, 2 through 9, so list position does not
	 * give numeric order.
	 */
	public final static String skinImg1 = "Skin_img_1.png";
	public final static String skinImg10 = "Skin_img_10.png";
	public final static String skinImg2 = "Skin_img_2.png";
	public final static String skinImg3 = "Skin_img_3.png";
	public final static String skinImg4 = "Skin_img_4.png";
	public final static String skinImg5 = "Skin_img_5.png";
	public final static String skinImg6 = "Skin_img_6.png";
	public final static String skinImg7 = "Skin_img_7.png";
	public final static String skinImg8 = "Skin_img_8.png";
	public final static String skinImg9 = "Skin_img_9.png";
	/**
	 * The timebar set has one image and three Obj images, plus a number image with a lowercase
	 * "w4".
	 */
	public final static String skinTimebarImg1 = "Skin_Timebar_img_1.png";
	public final static String skinTimebarObj1 = "Skin_Timebar_Obj_1.png";
	public final static String skinTimebarObj2 = "Skin_Timebar_Obj_2.png";
	public final static String skinTimebarObj3 = "Skin_Timebar_Obj_3.png";
	public final static String skinTimebarObjNumberW4 = "Skin_Timebar_Obj_Number_w4.png";
	/**
	 * logoFrame1 to logoFrame25 are also in text order; the frame number is only in the name.
	 */
	public final static String logoFrame1 = "sonew_logo_1.png";
	public final static String logoFrame10 = "sonew_logo_10.png";
	public final static String logoFrame11 = "sonew_logo_11.png";
	public final static String logoFrame12 = "sonew_logo_12.png";
	public final static String logoFrame13 = "sonew_logo_13.png";
	public final static String logoFrame14 = "sonew_logo_14.png";
	public final static String logoFrame15 = "sonew_logo_15.png";
	public final static String logoFrame16 = "sonew_logo_16.png";
	public final static String logoFrame17 = "sonew_logo_17.png";
	public final static String logoFrame18 = "sonew_logo_18.png";
	public final static String logoFrame19 = "sonew_logo_19.png";
	public final static String logoFrame2 = "sonew_logo_2.png";
	public final static String logoFrame20 = "sonew_logo_20.png";
	public final static String logoFrame21 = "sonew_logo_21.png";
	public final static String logoFrame22 = "sonew_logo_22.png";
	public final static String logoFrame23 = "sonew_logo_23.png";
	public final static String logoFrame24 = "sonew_logo_24.png";
	public final static String logoFrame25 = "sonew_logo_25.png";
	public final static String logoFrame3 = "sonew_logo_3.png";
	public final static String logoFrame4 = "sonew_logo_4.png";
	public final static String logoFrame5 = "sonew_logo_5.png";
	public final static String logoFrame6 = "sonew_logo_6.png";
	public final static String logoFrame7 = "sonew_logo_7.png";
	public final static String logoFrame8 = "sonew_logo_8.png";
	public final static String logoFrame9 = "sonew_logo_9.png";
	/**
	 * star1 and star2, and text01 and text02 below, are small pairs with different padding styles.
	 */
	public final static String star1 = "Star_1.png";
	public final static String star2 = "Star_2.png";
	public final static String text01 = "Text_01.png";
	public final static String text02 = "Text_02.png";
	/**
	 * The touch pen group has a base, an Ef image and a Kook image with its own Text image.
	 */
	public final static String touchPen = "TouchPen.png";
	public final static String touchPenEf = "TouchPen_Ef.png";
	public final static String touchPenKook = "TouchPen_Kook.png";
	public final static String touchPenKookText = "TouchPen_Kook_Text.png";
	/**
	 * touchMobTarget has a base and "_1" and "_2" variants.
	 */
	public final static String touchMobTarget = "Touch_Mob_Target.png";
	public final static String touchMobTarget1 = "Touch_Mob_Target_1.png";
	public final static String touchMobTarget2 = "Touch_Mob_Target_2.png";
	/**
	 * uiCharacter4 maps to "Ui_Character_4.png" without zero padding, while its neighbours use two
	 * digits.
	 */
	public final static String uiCharacter01 = "Ui_Character_01.png";
	public final static String uiCharacter01Eye = "Ui_Character_01_Eye.png";
	public final static String uiCharacter01Mouth = "Ui_Character_01_Mouth.png";
	public final static String uiCharacter02 = "Ui_Character_02.png";
	public final static String uiCharacter03 = "Ui_Character_03.png";
	public final static String uiCharacter05 = "Ui_Character_05.png";
	public final static String uiCharacter06 = "Ui_Character_06.png";
	public final static String uiCharacter06Shadow = "Ui_Character_06_Shadow.png";
	public final static String uiCharacter07Obj = "Ui_Character_07_Obj.png";
	public final static String uiCharacter4 = "Ui_Character_4.png";
	/**
	 * Only Big_01 among the big character images has a Shadow companion.
	 */
	public final static String uiCharacterBig01 = "Ui_Character_Big_01.png";
	public final static String uiCharacterBig01Shadow = "Ui_Character_Big_01_Shadow.png";
	public final static String uiCharacterBig02 = "Ui_Character_Big_02.png";
	public final static String uiCharacterBig03 = "Ui_Character_Big_03.png";
	public final static String uiCharacterBig04 = "Ui_Character_Big_04.png";
	/**
	 * The last constant; the interface declares only these constants and no methods.
	 */
	public final static String waitingRoomObj01 = "WaitingRoom_Obj_01.png";

}
