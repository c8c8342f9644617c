/*
 * Holds only string constants, string arrays and one mutable int, with no methods. The arrays give
 * nine default zone names per language, and the OutLength and UserOut strings give length notices
 * per language. The language groups line up by suffix, with one member per language in each group,
 * though Chinese is ch in the arrays and in OutLength but zh in UserOut, and Portuguese has both a
 * pt and a pt_pt or ptpt member.
 */
package com.meltazo.g5pluss;

/**
 * Column names of DBhelp's table, the default zone names of each language and the notices for
 * names that are too long.
 */
public class Constants {

	/**
	 * ISMES1 to ISMES5 and ISNUM1 to ISNUM5 come in numbered fives. Each value is the exact text
	 * used as a column name, so editing a value renames the column wherever that constant is used.
	 */
	public static final String ISMES1 = "ismes1";
	public static final String ISMES2 = "ismes2";
	public static final String ISMES3 = "ismes3";
	public static final String ISMES4 = "ismes4";
	public static final String ISMES5 = "ismes5";
	public static final String ISNUM1 = "isnum1";
	public static final String ISNUM2 = "isnum2";
	public static final String ISNUM3 = "isnum3";
	public static final String ISNUM4 = "isnum4";
	public static final String ISNUM5 = "isnum5";
	public static final String RFIDNUM = "rfidnum";
	public static final String ONECRAD = "onecrad";
	/**
	 * Nine zone columns. Each default-name array below also has nine entries, with entry n-1
	 * naming zone n.
	 */
	public static final String ZONE1 = "zone1";
	public static final String ZONE2 = "zone2";
	public static final String ZONE3 = "zone3";
	public static final String ZONE4 = "zone4";
	public static final String ZONE5 = "zone5";
	public static final String ZONE6 = "zone6";
	public static final String ZONE7 = "zone7";
	public static final String ZONE8 = "zone8";
	public static final String ZONE9 = "zone9";
	/**
	 * Four name columns and four item columns; the ITEM array below collects the item ones in
	 * order.
	 */
	public static final String NAME1 = "name1";
	public static final String NAME2 = "name2";
	public static final String NAME3 = "name3";
	public static final String NAME4 = "name4";
	public static final String ITEM1 = "item1";
	public static final String ITEM2 = "item2";
	public static final String ITEM3 = "item3";
	public static final String ITEM4 = "item4";
	/**
	 * Each value is used verbatim, odd spellings such as "volunm" and "athone" included; changing
	 * one changes the column name it stands for.
	 */
	public static final String DELAYTIME = "delaytime";
	public static final String RINGTIME = "ringtime";
	public static final String VOLUNM = "volunm";
	public static final String PASSWORD = "password";
	public static final String DISARM = "disarm";
	public static final String ARM = "arm";
	public static final String ATHONE = "athone";
	public static final String DIALOG = "dialog";
	public static final String ALONEDELAY = "alonedelay";
	/**
	 * Holds the same strings as ITEM1 to ITEM4 in that order, so ITEM[0] is "item1", and a loop
	 * over it reaches all four item columns by index.
	 */
	public static final String[] ITEM = { ITEM1, ITEM2, ITEM3, ITEM4 };

	/**
	 * Extra padding of the next settings screen, set by MainMemu when a row is pressed.
	 */
	public static int Padding = 0;

	// Default names of the nine zones, one array per language.
	public static final String[] arraych = { "防区1", "防区2", "防区3", "防区4", "防区5", "防区6", "防区7", "防区8", "防区9" };
	/**
	 * Index i holds the name of zone i+1, so arrayen[0] is "Zone 1" and arrayen[8] is "Zone 9";
	 * every language array here has exactly nine entries.
	 */
	public static final String[] arrayen = { "Zone 1", "Zone 2", "Zone 3", "Zone 4", "Zone 5", "Zone 6", "Zone 7", "Zone 8", "Zone 9" };
	/**
	 * arraybg holds the same nine strings as this one.
	 */
	public static final String[] arrayru = { "Зона 1", "Зона 2", "Зона 3", "Зона 4", "Зона 5", "Зона 6", "Зона 7", "Зона 8", "Зона 9" };
	/**
	 * Same text as arrayen but a separate array, as are arrayde, arraynl and arrayda, so compare
	 * them with Arrays.equals, not ==.
	 */
	public static final String[] arrayfr = { "Zone 1", "Zone 2", "Zone 3", "Zone 4", "Zone 5", "Zone 6", "Zone 7", "Zone 8", "Zone 9" };
	public static final String[] arrayde = { "Zone 1", "Zone 2", "Zone 3", "Zone 4", "Zone 5", "Zone 6", "Zone 7", "Zone 8", "Zone 9" };
	public static final String[] arraynl = { "Zone 1", "Zone 2", "Zone 3", "Zone 4", "Zone 5", "Zone 6", "Zone 7", "Zone 8", "Zone 9" };
	public static final String[] arrayit = { "Zona 1", "Zona 2", "Zona 3", "Zona 4", "Zona 5", "Zona 6", "Zona 7", "Zona 8", "Zona 9" };
	public static final String[] arrayes = { "Zona 1", "Zona 2", "Zona 3", "Zona 4", "Zona 5", "Zona 6", "Zona 7", "Zona 8", "Zona 9" };
	/**
	 * Shares its text with arrayit, arrayes and arrayptpt.
	 */
	public static final String[] arraypt = { "Zona 1", "Zona 2", "Zona 3", "Zona 4", "Zona 5", "Zona 6", "Zona 7", "Zona 8", "Zona 9" };
	/**
	 * Thai words with a Western digit; as in every array here, the entries differ only in the
	 * final number.
	 */
	public static final String[] arrayth = { "โซน 1", "โซน 2", "โซน 3", "โซน 4", "โซน 5", "โซน 6", "โซน 7", "โซน 8", "โซน 9" };
	public static final String[] arrayptpt = { "Zona 1", "Zona 2", "Zona 3", "Zona 4", "Zona 5", "Zona 6", "Zona 7", "Zona 8", "Zona 9" };
	public static final String[] arraygr = { "Ζώνη 1", "Ζώνη 2", "Ζώνη 3", "Ζώνη 4", "Ζώνη 5", "Ζώνη 6", "Ζώνη 7", "Ζώνη 8", "Ζώνη 9" };
	public static final String[] arrayda = { "Zone 1", "Zone 2", "Zone 3", "Zone 4", "Zone 5", "Zone 6", "Zone 7", "Zone 8", "Zone 9" };
	public static final String[] arraysw = { "Zon 1", "Zon 2", "Zon 3", "Zon 4", "Zon 5", "Zon 6", "Zon 7", "Zon 8", "Zon 9" };
	public static final String[] arrayno = { "Sone 1", "Sone 2", "Sone 3", "Sone 4", "Sone 5", "Sone 6", "Sone 7", "Sone 8", "Sone 9" };
	public static final String[] arrayfi = { "Vyöhyke 1", "Vyöhyke 2", "Vyöhyke 3", "Vyöhyke 4", "Vyöhyke 5", "Vyöhyke 6", "Vyöhyke 7", "Vyöhyke 8", "Vyöhyke 9" };
	public static final String[] arraypl = { "Strefa 1", "Strefa 2", "Strefa 3", "Strefa 4", "Strefa 5", "Strefa 6", "Strefa 7", "Strefa 8", "Strefa 9" };
	public static final String[] arraysk = { "Zóna 1", "Zóna 2", "Zóna 3", "Zóna 4", "Zóna 5", "Zóna 6", "Zóna 7", "Zóna 8", "Zóna 9" };
	public static final String[] arraybg = { "Зона 1", "Зона 2", "Зона 3", "Зона 4", "Зона 5", "Зона 6", "Зона 7", "Зона 8", "Зона 9" };
	public static final String[] arrayhu = { "Zóna 1", "Zóna 2", "Zóna 3", "Zóna 4", "Zóna 5", "Zóna 6", "Zóna 7", "Zóna 8", "Zóna 9" };
	public static final String[] arraycs = { "Zóna 1", "Zóna 2", "Zóna 3", "Zóna 4", "Zóna 5", "Zóna 6", "Zóna 7", "Zóna 8", "Zóna 9" };
	/**
	 * Right-to-left words with a left-to-right digit; the string order is still word, space,
	 * digit, as in the other arrays.
	 */
	public static final String[] arrayfa = { "ناحیه 1", "ناحیه 2", "ناحیه 3", "ناحیه 4", "ناحیه 5", "ناحیه 6", "ناحیه 7", "ناحیه 8", "ناحیه 9" };
	public static final String[] arrayar = { "منطقة 1", "منطقة 2", "منطقة 3", "منطقة 4", "منطقة 5", "منطقة 6", "منطقة 7", "منطقة 8", "منطقة 9" };

	// Zone shows these when a zone name is too long.
	public static final String OutLength_ch = "防区名称不能超过10个字符";
	/**
	 * Fixed text with no format placeholder, so a changed limit means editing the number by hand
	 * in every language.
	 */
	public static final String OutLength_en = "A zone name can have at most 30 characters";
	public static final String OutLength_ru = "Название зоны: не более 30 символов";
	public static final String OutLength_fr = "Le nom de zone a au plus 30 caractères";
	public static final String OutLength_de = "Ein Zonenname hat höchstens 30 Zeichen";
	public static final String OutLength_nl = "Een zonenaam heeft maximaal 30 tekens";
	public static final String OutLength_it = "Il nome della zona ha al massimo 30 caratteri";
	public static final String OutLength_es = "El nombre de zona tiene como máximo 30 caracteres";
	public static final String OutLength_pt = "O nome da zona tem no máximo 30 caracteres";
	public static final String OutLength_th = "ชื่อโซนยาวได้ไม่เกิน 30 ตัวอักษร";
	/**
	 * OutLength_pt and OutLength_pt_pt are separate strings that differ in spelling, so a change
	 * to one needs a matching change to the other.
	 */
	public static final String OutLength_pt_pt = "O nome da zona tem no máximo 30 carateres";
	public static final String OutLength_gr = "Το όνομα ζώνης έχει έως 30 χαρακτήρες";
	public static final String OutLength_da = "Et zonenavn har højst 30 tegn";
	public static final String OutLength_sw = "Ett zonnamn har högst 30 tecken";
	public static final String OutLength_no = "Et sonenavn har maks 30 tegn";
	public static final String OutLength_fi = "Vyöhykkeen nimessä on enintään 30 merkkiä";
	public static final String OutLength_pl = "Nazwa strefy ma najwyżej 30 znaków";
	public static final String OutLength_sk = "Názov zóny má najviac 30 znakov";
	public static final String OutLength_bg = "Името на зоната е до 30 знака";
	public static final String OutLength_hu = "A zóna neve legfeljebb 30 karakter";
	public static final String OutLength_cs = "Název zóny má nejvýše 30 znaků";
	/**
	 * Writes the number in Persian digits, so a text search for "30" misses this string and
	 * UserOut_fa.
	 */
	public static final String OutLength_fa = "نام ناحیه حداکثر ۳۰ نویسه است";
	/**
	 * This text uses Western digits, unlike OutLength_fa.
	 */
	public static final String OutLength_ar = "اسم المنطقة 30 حرفًا على الأكثر";

	// UserName shows these when a tag name is too long.
	public static final String UserOut_zh = "用户名不能超过10个字符";
	/**
	 * Follows the same fixed-text pattern as OutLength, with one string per suffix; the Chinese
	 * one is suffixed _zh here, not _ch.
	 */
	public static final String UserOut_en = "A user name can have at most 30 characters";
	public static final String UserOut_ru = "Имя пользователя: не более 30 символов";
	public static final String UserOut_fr = "Le nom d'utilisateur a au plus 30 caractères";
	public static final String UserOut_de = "Ein Benutzername hat höchstens 30 Zeichen";
	public static final String UserOut_nl = "Een gebruikersnaam heeft maximaal 30 tekens";
	public static final String UserOut_it = "Il nome utente ha al massimo 30 caratteri";
	public static final String UserOut_es = "El nombre de usuario tiene como máximo 30 caracteres";
	public static final String UserOut_pt = "O nome de usuário tem no máximo 30 caracteres";
	public static final String UserOut_th = "ชื่อผู้ใช้ยาวได้ไม่เกิน 30 ตัวอักษร";
	/**
	 * Spelled differently from UserOut_pt, as with the OutLength pair.
	 */
	public static final String UserOut_pt_pt = "O nome de utilizador tem no máximo 30 carateres";
	public static final String UserOut_gr = "Το όνομα χρήστη έχει έως 30 χαρακτήρες";
	public static final String UserOut_da = "Et brugernavn har højst 30 tegn";
	public static final String UserOut_sw = "Ett användarnamn har högst 30 tecken";
	public static final String UserOut_no = "Et brukernavn har maks 30 tegn";
	public static final String UserOut_fi = "Käyttäjänimessä on enintään 30 merkkiä";
	public static final String UserOut_pl = "Nazwa użytkownika ma najwyżej 30 znaków";
	public static final String UserOut_sk = "Meno používateľa má najviac 30 znakov";
	public static final String UserOut_bg = "Потребителското име е до 30 знака";
	public static final String UserOut_hu = "A felhasználónév legfeljebb 30 karakter";
	public static final String UserOut_cs = "Jméno uživatele má nejvýše 30 znaků";
	/**
	 * Persian digits again, as in OutLength_fa.
	 */
	public static final String UserOut_fa = "نام کاربر حداکثر ۳۰ نویسه است";
	public static final String UserOut_ar = "اسم المستخدم 30 حرفًا على الأكثر";
}
