/*
 * Assigns each of 173 names a distinct int id as a public static final constant, running from 0 to
 * 172 with no gap and no repeat. Ids 0 to 166 follow the names in character-code order, so
 * uppercase letters sort before lowercase and an underscore falls between them; the last six are
 * appended after that run. No field depends on another and nothing is computed, so the class holds
 * no state and needs no call order. Because the values are compile-time constants, code that reads
 * them has the number itself built in.
 */
package com.quarero.tinber;

public class BR {
  /**
   * _all takes 0 and every other field takes a larger id, so 0 names no other field; it also sorts
   * first because the underscore (code 95) comes before every lowercase letter (97 and up).
   */
  public static final int _all = 0;
  /**
   * Ordering compares character codes rather than letters regardless of case: aSearch (1) comes
   * before alBum (2) because 'S' is 83 and 'l' is 108.
   */
  public static final int aSearch = 1;
  /**
   * alBum (2) and album (3) differ only by case yet carry separate ids, since 'B' (66) sorts
   * before 'b' (98); a reference by name must match case exactly.
   */
  public static final int alBum = 2;
  public static final int album = 3;
  public static final int albumList = 4;
  public static final int albumListSize = 5;
  public static final int algRadioRecommend = 6;
  public static final int anchor = 7;
  public static final int anchorAlbumList = 8;
  public static final int anchorHome = 9;
  public static final int anchorId = 10;
  public static final int anchorInfo = 11;
  public static final int anchorMicrophone = 12;
  public static final int anchorMusic = 13;
  public static final int anchorMusicType = 14;
  public static final int anchorRecommend = 15;
  /**
   * anchroInfors sorts after every anchor-prefixed name because its fifth character 'r' (114)
   * follows 'o' (111).
   */
  public static final int anchroInfors = 16;
  public static final int avatar = 17;
  public static final int banner = 18;
  public static final int bookedLiveInfo = 19;
  public static final int buttonText = 20;
  public static final int buyCar = 21;
  public static final int categorySize = 22;
  public static final int check = 23;
  public static final int checkNum = 24;
  public static final int classify = 25;
  public static final int clickState = 26;
  public static final int codeUrl = 27;
  public static final int count = 28;
  public static final int currentLive = 29;
  public static final int currentProgramGuides = 30;
  public static final int currentProgress = 31;
  public static final int dataSize = 32;
  public static final int date = 33;
  public static final int deletedownloading = 34;
  public static final int disabled = 35;
  public static final int discovery = 36;
  public static final int downloadInfo = 37;
  public static final int edit = 38;
  public static final int envelopeList = 39;
  public static final int eventInfo = 40;
  public static final int eventPrize = 41;
  public static final int fan = 42;
  public static final int favoriteMusic = 43;
  public static final int favoriteRadio = 44;
  public static final int favoriteRadioDel = 45;
  public static final int fineRecommend = 46;
  public static final int first = 47;
  public static final int firstPage = 48;
  public static final int follow = 49;
  public static final int hasData = 50;
  public static final int hasLive = 51;
  public static final int hasMsg = 52;
  public static final int hasNetWork = 53;
  public static final int hasRadio = 54;
  public static final int headImageUrl = 55;
  public static final int headUrl = 56;
  public static final int historyDataSize = 57;
  public static final int historyPlaylist = 58;
  public static final int hotAnchor = 59;
  public static final int iconUrl = 60;
  public static final int image = 61;
  /**
   * imageUrl (66) and imageurl (67) are another case-only pair: 'U' (85) comes before 'u' (117),
   * so picking the wrong one reaches a different id.
   */
  public static final int imageFirst = 62;
  public static final int imageList = 63;
  public static final int imageSecond = 64;
  public static final int imageThird = 65;
  public static final int imageUrl = 66;
  public static final int imageurl = 67;
  public static final int img = 68;
  public static final int interactionIcon = 69;
  public static final int interactiveType = 70;
  public static final int interactiveTypeList = 71;
  public static final int isBarrage = 72;
  public static final int isChecked = 73;
  public static final int isEnable = 74;
  public static final int isFavorite = 75;
  /**
   * A name that is a prefix of another sorts first, so isFavorite (75) comes directly before
   * isFavorited (76).
   */
  public static final int isFavorited = 76;
  public static final int isFollow = 77;
  public static final int isLive = 78;
  public static final int isLiveSeekBar = 79;
  public static final int isLiveTime = 80;
  public static final int isPhone = 81;
  public static final int isPlaying = 82;
  public static final int itemCounTrue = 83;
  public static final int lastIndex = 84;
  public static final int listSize = 85;
  public static final int liveInfo = 86;
  public static final int liveRadio = 87;
  public static final int liveReportItem = 88;
  public static final int lmUser = 89;
  public static final int local = 90;
  public static final int localtion = 91;
  public static final int maxIndex = 92;
  public static final int maxProgress = 93;
  public static final int monthlist = 94;
  public static final int musicDataSize = 95;
  public static final int musicInfo = 96;
  /**
   * musicInfor (97) is a separate field from musicInfo (96): each name gets its own id even when
   * it is the other name plus one letter.
   */
  public static final int musicInfor = 97;
  public static final int muteUserList = 98;
  public static final int myAnchor = 99;
  public static final int myRank = 100;
  public static final int name = 101;
  public static final int netWork = 102;
  public static final int nextIndex = 103;
  public static final int noDataText = 104;
  public static final int noDownloadText = 105;
  public static final int noDownloadTv = 106;
  public static final int nodataprompt = 107;
  public static final int overProgram = 108;
  public static final int pickAod = 109;
  public static final int playList = 110;
  public static final int playMode = 111;
  public static final int playSong = 112;
  public static final int playType = 113;
  public static final int playbarItem = 114;
  public static final int pointPrize = 115;
  public static final int program = 116;
  public static final int programInfo = 117;
  public static final int programMode = 118;
  public static final int qualityRecommendSize = 119;
  public static final int radio = 120;
  public static final int radioByType = 121;
  public static final int radioCategory = 122;
  public static final int radioInfo = 123;
  public static final int radioInfoFour = 124;
  public static final int radioLiveSize = 125;
  public static final int radioMenuInfo = 126;
  public static final int radioPlayLog = 127;
  public static final int radioPlaylist = 128;
  public static final int radioRecommend = 129;
  public static final int radioRecommendSize = 130;
  public static final int radioSub = 131;
  public static final int radioType = 132;
  /**
   * radio_by_category (133) follows radioType (132) because at the sixth character '_' (95) sorts
   * after every uppercase letter, including the 'T' (84) of radioType.
   */
  public static final int radio_by_category = 133;
  public static final int recommendFine = 134;
  public static final int redStatus = 135;
  public static final int search = 136;
  public static final int searchNo = 137;
  public static final int searchReminder = 138;
  public static final int second = 139;
  public static final int selectedColor = 140;
  public static final int shake = 141;
  public static final int showBackGround = 142;
  public static final int songData = 143;
  public static final int songPlayList = 144;
  public static final int songState = 145;
  public static final int songs = 146;
  public static final int soundComment = 147;
  public static final int soundList = 148;
  public static final int system = 149;
  public static final int systemMessage = 150;
  public static final int third = 151;
  public static final int thumbsState = 152;
  public static final int time = 153;
  public static final int title = 154;
  public static final int topAodCategory = 155;
  public static final int topLive = 156;
  public static final int topMenu = 157;
  public static final int topic = 158;
  public static final int topicComment = 159;
  public static final int topicImageUrl = 160;
  public static final int url = 161;
  public static final int userInfo = 162;
  public static final int voice = 163;
  public static final int voiceBean = 164;
  public static final int voiceInfo = 165;
  public static final int yesterday = 166;
  // Names added later take ids after 166, so no existing id moves.
  public static final int albumDeleteValue = 167;
  /**
   * The appended block keeps its own character order, from albumDeleteValue through items, but not
   * the order of the run above: downloadCount (168) would otherwise sit between discovery (36) and
   * downloadInfo (37).
   */
  public static final int downloadCount = 168;
  public static final int familijamValue = 169;
  public static final int info = 170;
  public static final int item = 171;
  /**
   * items holds 172, the highest id, which gives 173 names for the range 0 to 172.
   */
  public static final int items = 172;
}
