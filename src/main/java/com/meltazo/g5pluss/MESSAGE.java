/*
 * Supplies the label text for alarm settings: phone lists, RFID notices, speed dial, zone names,
 * delays, siren volume and duration, disarm password and timers. Each text is a public static
 * String field whose name ends in a language suffix such as _zh, _en or _pt_pt, and each language
 * also gets static helpers. The Delay_ and IndependentDelay_ helpers read the boolean TimerIsOK
 * from the private SharedPreferences file AppQrcode on every call; they return the _M66 variant
 * when it is true and the plain variant otherwise. Zone_, Username_ and Timer_ build similar text
 * by concatenating their arguments. The only shared state is that preference flag and the fields
 * themselves, which are not final; no call order is required.
 */
package com.meltazo.g5pluss;

import android.content.Context;

/**
 * Has no instance state; every member is static and used as MESSAGE.member. Each language is a
 * separate named member rather than a map entry. A reference to a suffix that has no member here
 * is therefore a compile error, not a null at run time. Adding a language means declaring each
 * field and helper again with the new suffix.
 */
public class MESSAGE {
	/**
	 * A header line followed by five numbered slots, with CRLF after each slot except the last, so
	 * the string ends right after "5.". Every group that defines this and the SMS variant uses
	 * identical text. The it, pt, pt_pt, th, gr, sw, no and fi groups define neither.
	 */
	public static String CSaveTelPhoneSMS_zh = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_zh = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	/**
	 * Ends with the single numbered slot "1.". The 0-20 in the text is only a label: no code in
	 * this class limits how long a number may be.
	 */
	public static String CRFIDCardPhoneSMS_zh = "RFID卡短信通知号码(0-20位): \r\n1.";
	public static String COneKeyOpenPhoneSMS_zh = "一键通电话号码(0-20位): \r\n1.";
	/**
	 * Nine zone-name labels, numbered 1 to 9, in this and most groups. The zh, en, ar, fr, de, ru
	 * and nl forms end without a line break, while the it, es, pt, pt_pt, th, gr, sw, no and fi
	 * forms end with CRLF. The layout after a label therefore depends on the language. Zone_ch
	 * builds the same wording for any number and appends CRLF: Zone_ch(3) returns this group's
	 * zone-3 text followed by "\r\n".
	 */
	public static String CModifyDefenseAreaInfo1SMS_zh = "防区1名称: ";
	public static String CModifyDefenseAreaInfo2SMS_zh = "防区2名称: ";
	public static String CModifyDefenseAreaInfo3SMS_zh = "防区3名称: ";
	public static String CModifyDefenseAreaInfo4SMS_zh = "防区4名称: ";
	public static String CModifyDefenseAreaInfo5SMS_zh = "防区5名称: ";
	public static String CModifyDefenseAreaInfo6SMS_zh = "防区6名称: ";
	public static String CModifyDefenseAreaInfo7SMS_zh = "防区7名称: ";
	public static String CModifyDefenseAreaInfo8SMS_zh = "防区8名称: ";
	public static String CModifyDefenseAreaInfo9SMS_zh = "防区9名称: ";
	/**
	 * The zh, en, ar and nl groups have one notice field, fixed at slot "1.". Most later groups
	 * declare four fields numbered 1 to 4 plus a Username_ helper that produces the same text for
	 * any number. The pt group has only its first numbered field and no helper.
	 */
	public static String CChangeRFIDNoticeSMS_zh = "更改RFID卡通知短信: \r\n1.";
	/**
	 * The plain delay prompt. Delay_zh returns it when TimerIsOK is false or was never stored;
	 * CDelayTimeSMS_zh_M66 takes its place when the flag is true. Both end with CRLF.
	 */
	public static String CDelayTimeSMS_zh = "延迟时间(0-300秒):\r\n";
	/**
	 * The codes 0, 1 and 2 appear only inside the text. This class holds no mapping from code to
	 * level and checks no value.
	 */
	public static String CAlarmVolSMS_zh = "警号音量(0 静音, 1 低, 2 高):\r\n";
	/**
	 * Starts with CRLF as well as ending with one, so appending it to other text puts the label on
	 * a line of its own. The fr, ru, th, gr, sw, no, fi, pl, cs, sk, bg and fa forms have no
	 * leading break.
	 */
	public static String CAlarmRingingTimeSMS_zh = "\r\n警号鸣响时间(1-9分钟):\r\n";
	/**
	 * The 4-6 length is label text only; no code in this class counts digits.
	 */
	public static String CPassWordSMS_zh = "撤防密码(4-6位):\r\n";
	/**
	 * IndependentDelay_zh returns this when TimerIsOK is false or absent, and
	 * CIndependentDelayTimeSMS_zh_M66 when it is true.
	 */
	public static String CIndependentDelayTimeSMS_zh = "独立防区延迟时间(0-300秒):\r\n";
	/**
	 * Every suffix with a Delay_ helper has a matching pair of _M66 fields. They are reached only
	 * through the true branch of that suffix's Delay_ and IndependentDelay_ helpers.
	 */
	public static String CDelayTimeSMS_zh_M66 = "系统设防延迟时间(0-300秒):\r\n";
	public static String CIndependentDelayTimeSMS_zh_M66 = "独立防区报警延迟时间(0-300秒):\r\n";
	/**
	 * The English group declares the same field names as the Chinese group above, in the same
	 * order. Matching prompts keep the same CRLF breaks and numbered slots.
	 */
	public static String CSaveTelPhoneSMS_en = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_en = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	/**
	 * Like its Chinese counterpart, it ends with slot "1." and no trailing line break.
	 */
	public static String CRFIDCardPhoneSMS_en = "SMS No. for RFID tags(0-20 digits): \r\n1.";
	public static String COneKeyOpenPhoneSMS_en = "Speed dial phone number(0-20 Digits): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_en = "Zone 1 name: ";
	public static String CModifyDefenseAreaInfo2SMS_en = "Zone 2 name: ";
	public static String CModifyDefenseAreaInfo3SMS_en = "Zone 3 name: ";
	public static String CModifyDefenseAreaInfo4SMS_en = "Zone 4 name: ";
	public static String CModifyDefenseAreaInfo5SMS_en = "Zone 5 name: ";
	public static String CModifyDefenseAreaInfo6SMS_en = "Zone 6 name: ";
	public static String CModifyDefenseAreaInfo7SMS_en = "Zone 7 name: ";
	public static String CModifyDefenseAreaInfo8SMS_en = "Zone 8 name: ";
	public static String CModifyDefenseAreaInfo9SMS_en = "Zone 9 name: ";
	public static String CChangeRFIDNoticeSMS_en = "Change RFID tags SMS notice:\r\n1.";
	/**
	 * Delay_en returns this when the flag is false. With TimerIsOK true it returns
	 * CDelayTimeSMS_en_M66, "System arm delay time (0-300 sec):\r\n", instead.
	 */
	public static String CDelayTimeSMS_en = "Entry and exit delay time(0-300sec):\r\n";
	public static String CAlarmVolSMS_en = "Siren volume(0 Mute, 1 Low, 2 High): \r\n";
	public static String CAlarmRingingTimeSMS_en = "\r\nSiren ringing time(1-9min): \r\n";
	public static String CPassWordSMS_en = "Disarm password(4-6 Digits):\r\n";
	public static String CIndependentDelayTimeSMS_en = "Single zone delay time(0-300sec):\r\n";
	public static String CDelayTimeSMS_en_M66 = "System arm delay time (0-300 sec):\r\n";
	public static String CIndependentDelayTimeSMS_en_M66 = "Single zone alarm delay time (0-300sec):\r\n";
	/**
	 * The Arabic group. Right-to-left text is stored in logical order, mixed with ASCII digits and
	 * \r\n sequences, and the zone labels place their colon first in the literal. How these
	 * strings appear on screen depends on the renderer's Unicode bidirectional handling, not on
	 * this class.
	 */
	public static String CSaveTelPhoneSMS_ar = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_ar = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_ar = "ارقام الرسائل للبطاقات التعريفية (0-20 رقم):\r\n1.";
	public static String COneKeyOpenPhoneSMS_ar = "رقم الاتصال السريع (0-20 رقم ):\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_ar = ":اسم منطقة الانذار 1 ";
	public static String CModifyDefenseAreaInfo2SMS_ar = ":اسم منطقة الانذار 2 ";
	public static String CModifyDefenseAreaInfo3SMS_ar = ":اسم منطقة الانذار 3 ";
	public static String CModifyDefenseAreaInfo4SMS_ar = ":اسم منطقة الانذار 4 ";
	public static String CModifyDefenseAreaInfo5SMS_ar = ":اسم منطقة الانذار 5 ";
	public static String CModifyDefenseAreaInfo6SMS_ar = ":اسم منطقة الانذار 6 ";
	public static String CModifyDefenseAreaInfo7SMS_ar = ":اسم منطقة الانذار 7 ";
	public static String CModifyDefenseAreaInfo8SMS_ar = ":اسم منطقة الانذار 8 ";
	public static String CModifyDefenseAreaInfo9SMS_ar = ":اسم منطقة الانذار 9 ";
	public static String CChangeRFIDNoticeSMS_ar = "تغيير تنبيهات رسائل البطاقات التعريفية :\r\n1.";
	public static String CDelayTimeSMS_ar = "Entry and exit delay time(0-300sec):\r\n";
	public static String CAlarmVolSMS_ar = "صوت الصافرة (0 كتم ,1 منخفض , 2 مرتفع ):\r\n";
	public static String CAlarmRingingTimeSMS_ar = "\r\nوقت نغمة الصافرة(0-9 دقائق):\r\n";
	public static String CPassWordSMS_ar = "رقم السري للفتح (4-6 رقم):\r\n";
	public static String CIndependentDelayTimeSMS_ar = "Single zone delay time(0-300sec):\r\n";
	public static String CDelayTimeSMS_ar_M66 = "فترة تأخير الخروج (إغلاق):\r\n";
	public static String CIndependentDelayTimeSMS_ar_M66 = "فترة تأخير الانذار للمنطقة المحددة(0-300):\r\n";
	/**
	 * The French group. From here on, many labels use the full-width colon U+FF1A instead of ASCII
	 * ':'. A search of these strings for ':' will not find them, and a split on ':' leaves them
	 * whole.
	 */
	public static String CSaveTelPhoneSMS_fr = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_fr = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_fr = "N° de SMS pour le tag RFID(0-20 chiffres)： \r\n1.";
	public static String COneKeyOpenPhoneSMS_fr = "N° de tél pour la numérotation rapide(0-20 chiffres)： \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_fr = "Nom de la zone 1： ";
	public static String CModifyDefenseAreaInfo2SMS_fr = "Nom de la zone 2： ";
	public static String CModifyDefenseAreaInfo3SMS_fr = "Nom de la zone 3： ";
	public static String CModifyDefenseAreaInfo4SMS_fr = "Nom de la zone 4： ";
	public static String CModifyDefenseAreaInfo5SMS_fr = "Nom de la zone 5： ";
	public static String CModifyDefenseAreaInfo6SMS_fr = "Nom de la zone 6： ";
	public static String CModifyDefenseAreaInfo7SMS_fr = "Nom de la zone 7： ";
	public static String CModifyDefenseAreaInfo8SMS_fr = "Nom de la zone 8： ";
	public static String CModifyDefenseAreaInfo9SMS_fr = "Nom de la zone 9： ";
	/**
	 * The four numbered fields differ only in their final digit. Username_fr(n) builds the same
	 * text from its own literal: Username_fr(3) returns exactly the same characters as
	 * CChangeRFIDNotice3SMS_fr.
	 */
	public static String CChangeRFIDNotice1SMS_fr = "Modifier le SMS pour les tags RFID： \r\n1.";
	public static String CChangeRFIDNotice2SMS_fr = "Modifier le SMS pour les tags RFID： \r\n2.";
	public static String CChangeRFIDNotice3SMS_fr = "Modifier le SMS pour les tags RFID： \r\n3.";
	public static String CChangeRFIDNotice4SMS_fr = "Modifier le SMS pour les tags RFID： \r\n4.";
	public static String CDelayTimeSMS_fr = "Délais d'entrée et de sortie(0-300sec)：\r\n";
	public static String CAlarmVolSMS_fr = "Volume de la sirène(0 Muet, 1 Faible, 2 Fort)：\r\n";
	public static String CAlarmRingingTimeSMS_fr = "Durée de retentissement de la sirène(1-9min)：\r\n";
	public static String CPassWordSMS_fr = "Désactiver le mot de passe(4-6 chiffres)：\r\n";
	public static String CIndependentDelayTimeSMS_fr = "Temporisation d'une seule zone(0-300sec)：\r\n";
	public static String CDelayTimeSMS_fr_M66 = "Temporisation d'Armement (0-300sec)：\r\n";
	public static String CIndependentDelayTimeSMS_fr_M66 = "Temporisation d'une seule zone (0-300sec)：\r\n";
	/**
	 * The German group lists the password and single-zone delay before volume and ringing time. No
	 * field's initializer refers to another, so declaration order has no effect on any value.
	 */
	public static String CSaveTelPhoneSMS_de = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_de = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_de = "SMS-Nr. für RFID-Tags(0-20 Zahlen)： \r\n1.";
	public static String COneKeyOpenPhoneSMS_de = "Kurzwahl-Telefonnummer(0-20 Zahlen)： \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_de = "Name Zone 1： ";
	public static String CModifyDefenseAreaInfo2SMS_de = "Name Zone 2： ";
	public static String CModifyDefenseAreaInfo3SMS_de = "Name Zone 3： ";
	public static String CModifyDefenseAreaInfo4SMS_de = "Name Zone 4： ";
	public static String CModifyDefenseAreaInfo5SMS_de = "Name Zone 5： ";
	public static String CModifyDefenseAreaInfo6SMS_de = "Name Zone 6： ";
	public static String CModifyDefenseAreaInfo7SMS_de = "Name Zone 7： ";
	public static String CModifyDefenseAreaInfo8SMS_de = "Name Zone 8： ";
	public static String CModifyDefenseAreaInfo9SMS_de = "Name Zone 9： ";
	/**
	 * Username_de(4) produces the same characters as CChangeRFIDNotice4SMS_de: the shared heading,
	 * a space and CRLF, then "4.".
	 */
	public static String CChangeRFIDNotice1SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n1.";
	public static String CChangeRFIDNotice2SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n2.";
	public static String CChangeRFIDNotice3SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n3.";
	public static String CChangeRFIDNotice4SMS_de = "SMS-Nachricht für RFID-Tags ändern： \r\n4.";
	public static String CDelayTimeSMS_de = "Ein- und Ausgangsverzögerung(0-300sek)：\r\n";
	public static String CPassWordSMS_de = "Entschärfen-Passwort(4-6 Zahlen)：\r\n";
	public static String CIndependentDelayTimeSMS_de = "Alarmzonen-Verzögerung(0-300sek)：\r\n";
	public static String CAlarmVolSMS_de = "Alarmlautstärke(0 stumm, 1leise, 2 laut):\r\n";
	public static String CAlarmRingingTimeSMS_de = "\r\nAlarmdauer(1-9min)：\r\n";
	public static String CDelayTimeSMS_de_M66 = "Die Zeitverzögerung (0-300sek):\r\n";
	public static String CIndependentDelayTimeSMS_de_M66 = "Die Zeitverzögerung von Einfach Zonen (0-300sek):\r\n";
	/**
	 * The Russian group. Its zone labels put the number before the word for zone. Zone_ru(2)
	 * returns the CModifyDefenseAreaInfo2SMS_ru text followed by CRLF.
	 */
	public static String CSaveTelPhoneSMS_ru = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_ru = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_ru = "SMS No. для RFID-тегов(0-20 цифр): \r\n1.";
	public static String COneKeyOpenPhoneSMS_ru = "Телефонный номер быстрого набора(0-20 цифр): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_ru = "Название 1 зоны: ";
	public static String CModifyDefenseAreaInfo2SMS_ru = "Название 2 зоны: ";
	public static String CModifyDefenseAreaInfo3SMS_ru = "Название 3 зоны: ";
	public static String CModifyDefenseAreaInfo4SMS_ru = "Название 4 зоны: ";
	public static String CModifyDefenseAreaInfo5SMS_ru = "Название 5 зоны: ";
	public static String CModifyDefenseAreaInfo6SMS_ru = "Название 6 зоны: ";
	public static String CModifyDefenseAreaInfo7SMS_ru = "Название 7 зоны: ";
	public static String CModifyDefenseAreaInfo8SMS_ru = "Название 8 зоны: ";
	public static String CModifyDefenseAreaInfo9SMS_ru = "Название 9 зоны: ";
	/**
	 * Equal in content to Username_ru(1).
	 */
	public static String CChangeRFIDNotice1SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n1.";
	public static String CChangeRFIDNotice2SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n2.";
	public static String CChangeRFIDNotice3SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n3.";
	public static String CChangeRFIDNotice4SMS_ru = "Изменение RFID-тегов SMS уведомл-е: \r\n4.";
	public static String CDelayTimeSMS_ru = "Задержка времени на вкл.и откл.(0-300сек.):\r\n";
	public static String CAlarmVolSMS_ru = "Громкость сирены(0 выкл, 1 тихо, 2 громко):\r\n";
	public static String CAlarmRingingTimeSMS_ru = "Длительность работы сирены(1-9мин):\r\n";
	public static String CPassWordSMS_ru = "Пароль для отключения(4-6 символов):\r\n";
	public static String CIndependentDelayTimeSMS_ru = "Задержка времени для отдельной зоны(0-300сек):\r\n";
	public static String CDelayTimeSMS_ru_M66 = "Время задержки постановки системы на охрану(0-300сек.):\r\n";
	public static String CIndependentDelayTimeSMS_ru_M66 = "Время задержки сигнализации для одной зоны (0-300сек):\r\n";
	/**
	 * The Dutch group. Its zone labels have no space between "zone" and the digit, and Zone_nl
	 * keeps that: Zone_nl(1) is CModifyDefenseAreaInfo1SMS_nl plus CRLF.
	 */
	public static String CSaveTelPhoneSMS_nl = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_nl = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_nl = "SMS nr. voor RFID-tags(0-20 cijfers): \r\n1.";
	public static String COneKeyOpenPhoneSMS_nl = "Snelkiesnummer (0-20 cijfers): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_nl = "Naam zone1: ";
	public static String CModifyDefenseAreaInfo2SMS_nl = "Naam zone2: ";
	public static String CModifyDefenseAreaInfo3SMS_nl = "Naam zone3: ";
	public static String CModifyDefenseAreaInfo4SMS_nl = "Naam zone4: ";
	public static String CModifyDefenseAreaInfo5SMS_nl = "Naam zone5: ";
	public static String CModifyDefenseAreaInfo6SMS_nl = "Naam zone6: ";
	public static String CModifyDefenseAreaInfo7SMS_nl = "Naam zone7: ";
	public static String CModifyDefenseAreaInfo8SMS_nl = "Naam zone8: ";
	public static String CModifyDefenseAreaInfo9SMS_nl = "Naam zone9: ";
	public static String CChangeRFIDNoticeSMS_nl = "RFID-tags SMS-melding wijzigen:\r\n1.";
	public static String CDelayTimeSMS_nl = "Vertragingstijd binnenkomst en vertrek(0-300sec):\r\n";
	public static String CPassWordSMS_nl = "Uitschakelwachtwoord(4-6 cijfers):\r\n";
	public static String CIndependentDelayTimeSMS_nl = "Vertragingstijd enkele zone(0-300sec):\r\n";
	public static String CAlarmVolSMS_nl = "Volume sirene(0 gedempt, 1 laag, 2 hoog): \r\n";
	public static String CAlarmRingingTimeSMS_nl = "\r\nBeltijd sirene(1-9min): \r\n";
	public static String CDelayTimeSMS_nl_M66 = "Vertragingstijd inschakelen systeem (0-300sec):\r\n";
	public static String CIndependentDelayTimeSMS_nl_M66 = "Vertragingstijd enkel zonealarm (0-300sec):\r\n";
	/**
	 * The Italian group starts with the delay prompts and has no TEL or SMS list prompts, so
	 * callers cannot take those two from this suffix.
	 */
	public static String CIndependentDelayTimeSMS_it = "Ritardo singola zona(0-300sec):\r\n";
	public static String CDelayTimeSMS_it = "Ritardo entrata e uscita(0-300sec):\r\n";
	public static String COneKeyOpenPhoneSMS_it = "N. di telefono composizione rapida(0-20 cifre): \r\n1.";
	public static String CPassWordSMS_it = "Disattiva password(4-6 cifre):\r\n";
	public static String CRFIDCardPhoneSMS_it = "N. SMS per tag RFID(0-20 cifre): \r\n1.";
	/**
	 * Username_it(2) returns the same characters as CChangeRFIDNotice2SMS_it.
	 */
	public static String CChangeRFIDNotice1SMS_it = "Modifica avviso SMS tag RFID： \r\n1.";
	public static String CChangeRFIDNotice2SMS_it = "Modifica avviso SMS tag RFID： \r\n2.";
	public static String CChangeRFIDNotice3SMS_it = "Modifica avviso SMS tag RFID： \r\n3.";
	public static String CChangeRFIDNotice4SMS_it = "Modifica avviso SMS tag RFID： \r\n4.";
	/**
	 * Each of these ends with a full-width colon, a space and CRLF. Zone_it(7) yields the same
	 * characters as CModifyDefenseAreaInfo7SMS_it.
	 */
	public static String CModifyDefenseAreaInfo1SMS_it = "Nome zona 1： \r\n";
	public static String CModifyDefenseAreaInfo2SMS_it = "Nome zona 2： \r\n";
	public static String CModifyDefenseAreaInfo3SMS_it = "Nome zona 3： \r\n";
	public static String CModifyDefenseAreaInfo4SMS_it = "Nome zona 4： \r\n";
	public static String CModifyDefenseAreaInfo5SMS_it = "Nome zona 5： \r\n";
	public static String CModifyDefenseAreaInfo6SMS_it = "Nome zona 6： \r\n";
	public static String CModifyDefenseAreaInfo7SMS_it = "Nome zona 7： \r\n";
	public static String CModifyDefenseAreaInfo8SMS_it = "Nome zona 8： \r\n";
	public static String CModifyDefenseAreaInfo9SMS_it = "Nome zona 9： \r\n";
	public static String CAlarmVolSMS_it = "Volume sirena(0 Disattivato, 1 Basso, 2 Alto): \r\n";
	public static String CAlarmRingingTimeSMS_it = "\r\nDurata suono sirena(1-9min): \r\n";
	public static String CIndependentDelayTimeSMS_it_M66 = "Tempo di ritardo allarme di singola zona(0-300sec):\r\n";
	public static String CDelayTimeSMS_it_M66 = "Tempo di ritardo di attivazione del sistema (0-300sec):\r\n";
	/**
	 * The Spanish group uses full-width colons throughout, including in the delay, password and
	 * volume prompts.
	 */
	public static String CSaveTelPhoneSMS_es = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_es = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_es = "Nº telf. SMS para llaveros RFID(0-20díg)：\r\n1.";
	public static String COneKeyOpenPhoneSMS_es = "Nº de marcación rápida(0-20 dígitos)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_es = "Nombre zona1：\r\n";
	public static String CModifyDefenseAreaInfo2SMS_es = "Nombre zona2：\r\n";
	public static String CModifyDefenseAreaInfo3SMS_es = "Nombre zona3：\r\n";
	public static String CModifyDefenseAreaInfo4SMS_es = "Nombre zona4：\r\n";
	public static String CModifyDefenseAreaInfo5SMS_es = "Nombre zona5：\r\n";
	public static String CModifyDefenseAreaInfo6SMS_es = "Nombre zona6：\r\n";
	public static String CModifyDefenseAreaInfo7SMS_es = "Nombre zona7：\r\n";
	public static String CModifyDefenseAreaInfo8SMS_es = "Nombre zona8：\r\n";
	public static String CModifyDefenseAreaInfo9SMS_es = "Nombre zona9：\r\n";
	/**
	 * Username_es(1) produces the same characters as this field.
	 */
	public static String CChangeRFIDNotice1SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n1.";
	public static String CChangeRFIDNotice2SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n2.";
	public static String CChangeRFIDNotice3SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n3.";
	public static String CChangeRFIDNotice4SMS_es = "Cambiar texto de SMS para llaveros RFID：\r\n4.";
	public static String CDelayTimeSMS_es = "Retardo de entrada/salida(0-300 seg)：\r\n";
	public static String CPassWordSMS_es = "Contraseña de desarmado(4-6 dígitos)：\r\n";
	public static String CIndependentDelayTimeSMS_es = "Retardo de zona perimetral(0-300 seg)：\r\n";
	public static String CAlarmVolSMS_es = "Volumen sirena(0Silencio,1Bajo,2Alto)：\r\n";
	public static String CAlarmRingingTimeSMS_es = "\r\nDuración sirena(1-9min)：\r\n";
	public static String CDelayTimeSMS_es_M66 = "Sistema activado tiempo de retardo (0-300 seg)：\r\n";
	public static String CIndependentDelayTimeSMS_es_M66 = "Zona individual tiempo de retardo de alarma (0-300 seg)：\r\n";
	/**
	 * The _pt group is separate from _pt_pt further down and has no TEL or SMS list prompts.
	 * Zone_pt(1) equals CModifyDefenseAreaInfo1SMS_pt, because both end in an ASCII colon followed
	 * directly by CRLF.
	 */
	public static String CRFIDCardPhoneSMS_pt = "Num. SMS tags RFID (0-20 digitos):\r\n1.";
	public static String COneKeyOpenPhoneSMS_pt = "Num. discagem rapida (0-20 digitos):\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_pt = "Nome da zona 1:\r\n";
	public static String CModifyDefenseAreaInfo2SMS_pt = "Nome da zona 2:\r\n";
	public static String CModifyDefenseAreaInfo3SMS_pt = "Nome da zona 3:\r\n";
	public static String CModifyDefenseAreaInfo4SMS_pt = "Nome da zona 4:\r\n";
	public static String CModifyDefenseAreaInfo5SMS_pt = "Nome da zona 5:\r\n";
	public static String CModifyDefenseAreaInfo6SMS_pt = "Nome da zona 6:\r\n";
	public static String CModifyDefenseAreaInfo7SMS_pt = "Nome da zona 7:\r\n";
	public static String CModifyDefenseAreaInfo8SMS_pt = "Nome da zona 8:\r\n";
	public static String CModifyDefenseAreaInfo9SMS_pt = "Nome da zona 9:\r\n";
	/**
	 * The only numbered notice field for _pt, and no Username_pt helper exists.
	 */
	public static String CChangeRFIDNotice1SMS_pt = "Aviso tags RFID:\r\n1.";
	public static String CDelayTimeSMS_pt = "Tempo atraso entrada/saida (0-300s):\r\n";
	public static String CPassWordSMS_pt = "Senha de desarme (4-6 digitos):\r\n";
	public static String CIndependentDelayTimeSMS_pt = "Tempo atraso zona de entrada (0-300s):\r\n";
	public static String CAlarmVolSMS_pt = "Volume sirene (0 Mudo, 1 Baixo, 2 Alto):\r\n";
	public static String CAlarmRingingTimeSMS_pt = "\r\nDuración sirena(1-9min)：\r\n";
	public static String CDelayTimeSMS_pt_M66 = "Hora do sistema armado atraso (0-300 seg):\r\n";
	public static String CIndependentDelayTimeSMS_pt_M66 = "Zona único atraso de alarme (0-300seg):\r\n";
	/**
	 * Several labels in this group join two literals with +. That yields the same string as a
	 * single literal and changes nothing for callers.
	 */
	public static String CRFIDCardPhoneSMS_pt_pt = "Nr. de SMS de tags RFID (0-20 Dígitos):\r\n1.";
	public static String COneKeyOpenPhoneSMS_pt_pt = "Nr. de telefone de marcação rápida (0-20 Dígitos): \r\n1.";
	/**
	 * Zone_pt_pt(1) yields the same characters as this field: the label, the digit 1, a full-width
	 * colon and CRLF.
	 */
	public static String CModifyDefenseAreaInfo1SMS_pt_pt = "Nome da Zona1："+"\r\n";
	public static String CModifyDefenseAreaInfo2SMS_pt_pt = "Nome da Zona2："+"\r\n";
	public static String CModifyDefenseAreaInfo3SMS_pt_pt = "Nome da Zona3："+"\r\n";
	public static String CModifyDefenseAreaInfo4SMS_pt_pt = "Nome da Zona4："+"\r\n";
	public static String CModifyDefenseAreaInfo5SMS_pt_pt = "Nome da Zona5："+"\r\n";
	public static String CModifyDefenseAreaInfo6SMS_pt_pt = "Nome da Zona6："+"\r\n";
	public static String CModifyDefenseAreaInfo7SMS_pt_pt = "Nome da Zona7："+"\r\n";
	public static String CModifyDefenseAreaInfo8SMS_pt_pt = "Nome da Zona8："+"\r\n";
	public static String CModifyDefenseAreaInfo9SMS_pt_pt = "Nome da Zona9："+"\r\n";
	public static String CChangeRFIDNotice1SMS_pt_pt = "Mudar Texto SMS de tags RFID："+"\r\n1.";
	public static String CChangeRFIDNotice2SMS_pt_pt = "Mudar Texto SMS de tags RFID："+"\r\n2.";
	public static String CChangeRFIDNotice3SMS_pt_pt = "Mudar Texto SMS de tags RFID："+"\r\n3.";
	public static String CChangeRFIDNotice4SMS_pt_pt = "Mudar Texto SMS de tags RFID："+"\r\n4.";
	public static String CDelayTimeSMS_pt_pt = "Intervalo de entrada e saída (0-300 seg): \r\n";
	public static String CPassWordSMS_pt_pt = "Senha de desarme (4-6Dígitos):\r\n";
	public static String CIndependentDelayTimeSMS_pt_pt = "Intervalo de zona única (0-300seg):\r\n";
	public static String CAlarmVolSMS_pt_pt = "Volume da sirene (0 Mudo, 1 Baixo, 2 Alto): \r\n";
	public static String CAlarmRingingTimeSMS_pt_pt = "\r\nTempo de toque de sirene (1-9min):\r\n";
	public static String CDelayTimeSMS_pt_pt_M66 = "Hora do sistema armado atraso (0-300s):\r\n";
	public static String CIndependentDelayTimeSMS_pt_pt_M66 = "Zona único atraso de alarme(0-300s):\r\n";
	/**
	 * The Thai group. Thai vowel and tone marks are separate char values, so String.length() on
	 * these labels counts more units than the visible characters.
	 */
	public static String CRFIDCardPhoneSMS_th = "หมายเลข SMS สำหรับ RFID(0-20 ตัวเลข):\r\n1.";
	public static String COneKeyOpenPhoneSMS_th = "หมายเลขโทรด่วน(0-20 ตัวเลข):\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_th = "ชื่อโซน 1:\r\n";
	public static String CModifyDefenseAreaInfo2SMS_th = "ชื่อโซน 2:\r\n";
	public static String CModifyDefenseAreaInfo3SMS_th = "ชื่อโซน 3:\r\n";
	public static String CModifyDefenseAreaInfo4SMS_th = "ชื่อโซน 4:\r\n";
	public static String CModifyDefenseAreaInfo5SMS_th = "ชื่อโซน 5:\r\n";
	public static String CModifyDefenseAreaInfo6SMS_th = "ชื่อโซน 6:\r\n";
	public static String CModifyDefenseAreaInfo7SMS_th = "ชื่อโซน 7:\r\n";
	public static String CModifyDefenseAreaInfo8SMS_th = "ชื่อโซน 8:\r\n";
	public static String CModifyDefenseAreaInfo9SMS_th = "ชื่อโซน 9:\r\n";
	/**
	 * Username_th(1) returns the same characters as this field; both use an ASCII colon before
	 * CRLF.
	 */
	public static String CChangeRFIDNotice1SMS_th = "เปลี่ยนชื่อ RFID:\r\n1.";
	public static String CChangeRFIDNotice2SMS_th = "เปลี่ยนชื่อ RFID:\r\n2.";
	public static String CChangeRFIDNotice3SMS_th = "เปลี่ยนชื่อ RFID:\r\n3.";
	public static String CChangeRFIDNotice4SMS_th = "เปลี่ยนชื่อ RFID:\r\n4.";
	public static String CDelayTimeSMS_th = "หน่วงเวลาเข้าและออก(0-300 วินาที):\r\n";
	public static String CAlarmVolSMS_th = "ระดับเสียงเตือน(0 เงียบ, 1 เบา, 2 ดังมาก):\r\n";
	public static String CAlarmRingingTimeSMS_th = "ระยะเวลาเสียงเตือน(1-9นาที):\r\n";
	public static String CPassWordSMS_th = "รหัสผ่านปิดระบบแจ้งเตือน(4-6หลัก):\r\n";
	public static String CIndependentDelayTimeSMS_th = "หน่วงเวลาโซนเดี่ยว (0-300วินาที):\r\n";
	public static String CDelayTimeSMS_th_M66 = "ของความล่าช้าการเปิดใช้งานระบบ (0-300 วินาที):\r\n";
	public static String CIndependentDelayTimeSMS_th_M66 = "เลื่อนเวลาของการปลุกโซนของแต่ละบุคคล (0-300วินาที):\r\n";
	/**
	 * The Greek group, written entirely in upper case. Zone_gr(5) returns the same characters as
	 * CModifyDefenseAreaInfo5SMS_gr.
	 */
	public static String CRFIDCardPhoneSMS_gr = "ΑΡΙΘΜΟΣ SMS ΓΙΑ RFID TAGS (0-20 ΨΗΦΙΑ): \r\n1.";
	public static String COneKeyOpenPhoneSMS_gr = "ΑΡΙΘΜΟΣ ΤΑΧΕΙΑΣ ΚΛΗΣΗΣ (0-20 ΨΗΦΙΑ): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 1:\r\n";
	public static String CModifyDefenseAreaInfo2SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 2:\r\n";
	public static String CModifyDefenseAreaInfo3SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 3:\r\n";
	public static String CModifyDefenseAreaInfo4SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 4:\r\n";
	public static String CModifyDefenseAreaInfo5SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 5:\r\n";
	public static String CModifyDefenseAreaInfo6SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 6:\r\n";
	public static String CModifyDefenseAreaInfo7SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 7:\r\n";
	public static String CModifyDefenseAreaInfo8SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 8:\r\n";
	public static String CModifyDefenseAreaInfo9SMS_gr = "ΌΝΟΜΑ ΖΩΝΗΣ 9:\r\n";
	public static String CChangeRFIDNotice1SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n1.";
	public static String CChangeRFIDNotice2SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n2.";
	public static String CChangeRFIDNotice3SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n3.";
	public static String CChangeRFIDNotice4SMS_gr = "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:\r\n4.";
	public static String CDelayTimeSMS_gr = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΕΙΣΟΔΟΥ ΚΑΙ ΕΞΟΔΟΥ (0-300 ΔΕΥΤ.): \r\n";
	public static String CAlarmVolSMS_gr = "ΈΝΤΑΣΗ ΣΕΙΡΗΝΑΣ (0 ΣΙΓΗ, 1 ΧΑΜΗΛΗ, 2 ΥΨΗΛΗ): \r\n";
	public static String CAlarmRingingTimeSMS_gr = "ΧΡΟΝΟΣ ΗΧΗΣΗΣ ΣΕΙΡΗΝΑΣ (1-9 ΛΕΠΤΑ):\r\n";
	public static String CPassWordSMS_gr = "ΚΩΔΙΚΟΣ ΑΦΟΠΛΙΣΜΟΥ (4-6 ΨΗΦΙΑ):\r\n";
	public static String CIndependentDelayTimeSMS_gr = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΑΠΛΗΣ ΖΩΝΗΣ (0-300 ΔΕΥΤ.):\r\n";
	public static String CDelayTimeSMS_gr_M66 = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΕΙΣΟΔΟΥ ΚΑΙ ΕΞΟΔΟ (0-300 ΔΕΥΤ.):\r\n";
	public static String CIndependentDelayTimeSMS_gr_M66 = "ΧΡΟΝΟΣ ΚΑΘΥΣΤΕΡΗΣΗΣ ΑΠΛΗΣ ΖΩΝΗΣ (0-300 ΔΕΥΤ.):\r\n";
	/**
	 * The _sw group ends its zone labels with a full-width colon and CRLF. Zone_sw(1) equals
	 * CModifyDefenseAreaInfo1SMS_sw.
	 */
	public static String CRFIDCardPhoneSMS_sw = "SMS-Nummer för RFID-brickor(0-20 siffror)：\r\n1.";
	public static String COneKeyOpenPhoneSMS_sw = "Snabbval telefonnumer(0-20 Siffror)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_sw = "Zon 1 namn：\r\n";
	public static String CModifyDefenseAreaInfo2SMS_sw = "Zon 2 namn：\r\n";
	public static String CModifyDefenseAreaInfo3SMS_sw = "Zon 3 namn：\r\n";
	public static String CModifyDefenseAreaInfo4SMS_sw = "Zon 4 namn：\r\n";
	public static String CModifyDefenseAreaInfo5SMS_sw = "Zon 5 namn：\r\n";
	public static String CModifyDefenseAreaInfo6SMS_sw = "Zon 6 namn：\r\n";
	public static String CModifyDefenseAreaInfo7SMS_sw = "Zon 7 namn：\r\n";
	public static String CModifyDefenseAreaInfo8SMS_sw = "Zon 8 namn：\r\n";
	public static String CModifyDefenseAreaInfo9SMS_sw = "Zon 9 namn：\r\n";
	public static String CChangeRFIDNotice1SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n1.";
	public static String CChangeRFIDNotice2SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n2.";
	public static String CChangeRFIDNotice3SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n3.";
	public static String CChangeRFIDNotice4SMS_sw = "Ändra SMS-meddelande för RFID-bricka：\r\n4.";
	public static String CDelayTimeSMS_sw = "Fördröjningstid ingång/utgång(0-300sec)：\r\n";
	public static String CAlarmVolSMS_sw = "Sirenvolym(0 Tyst, 1 Låg, 2 Hög)：\r\n";
	public static String CAlarmRingingTimeSMS_sw = "Sirentid(1-9min)：\r\n";
	public static String CPassWordSMS_sw = "Lösenord för avlarmning(4-6 siffror)：\r\n";
	public static String CIndependentDelayTimeSMS_sw = "Fördröjningstid enskild zon(0-300sek)：\r\n";
	public static String CDelayTimeSMS_sw_M66 = "Fördröjningstid systemaktivering (0-300sec)：\r\n";
	public static String CIndependentDelayTimeSMS_sw_M66 = "Fördröjningstid larm enskild zon (0-300sek)：\r\n";
	/**
	 * The _no group follows the same layout as _sw: full-width colons, CRLF after zone labels, and
	 * four notice fields matching Username_no(1) to Username_no(4).
	 */
	public static String CRFIDCardPhoneSMS_no = "SMS-Nummer for RFID-brikker(0-20 sifre)：\r\n1.";
	public static String COneKeyOpenPhoneSMS_no = "Hurtigvalg telefonnumer(0-20 Sifre)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_no = "Sone 1 navn：\r\n";
	public static String CModifyDefenseAreaInfo2SMS_no = "Sone 2 navn：\r\n";
	public static String CModifyDefenseAreaInfo3SMS_no = "Sone 3 navn：\r\n";
	public static String CModifyDefenseAreaInfo4SMS_no = "Sone 4 navn：\r\n";
	public static String CModifyDefenseAreaInfo5SMS_no = "Sone 5 navn：\r\n";
	public static String CModifyDefenseAreaInfo6SMS_no = "Sone 6 navn：\r\n";
	public static String CModifyDefenseAreaInfo7SMS_no = "Sone 7 navn：\r\n";
	public static String CModifyDefenseAreaInfo8SMS_no = "Sone 8 navn：\r\n";
	public static String CModifyDefenseAreaInfo9SMS_no = "Sone 9 navn：\r\n";
	public static String CChangeRFIDNotice1SMS_no = "Endre SMS-melding for RFID-brikke：\r\n1.";
	public static String CChangeRFIDNotice2SMS_no = "Endre SMS-melding for RFID-brikke：\r\n2.";
	public static String CChangeRFIDNotice3SMS_no = "Endre SMS-melding for RFID-brikke：\r\n3.";
	public static String CChangeRFIDNotice4SMS_no = "Endre SMS-melding for RFID-brikke：\r\n4.";
	public static String CDelayTimeSMS_no = "Forsinkelsestid inngang/utgang(0-300sek)：\r\n";
	public static String CAlarmVolSMS_no = "Sirenevolum(0 Stille, 1 Lav, 2 Höy)：\r\n";
	public static String CAlarmRingingTimeSMS_no = "Sirenetid(1-9min)：\r\n";
	public static String CPassWordSMS_no = "Passord for avlarming(4-6 sifre)：\r\n";
	public static String CIndependentDelayTimeSMS_no = "Forsinkelsestid enkelt sone(0-300sek)：\r\n";
	public static String CDelayTimeSMS_no_M66 = "Forsinkelse for systemarmering (0-300sec)：\r\n";
	public static String CIndependentDelayTimeSMS_no_M66 = "Forsinkelsestid for enkeltsonealarm (0-300sek)：\r\n";
	/**
	 * The _fi group uses the same layout, and Zone_fi(9) equals CModifyDefenseAreaInfo9SMS_fi.
	 */
	public static String CRFIDCardPhoneSMS_fi = "SMS-Numero RFID-tunnisteille(0-20 numeroa)：\r\n1.";
	public static String COneKeyOpenPhoneSMS_fi = "Pikavalinta puhelinnumero(0-20 Numeroa)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_fi = "Vyöhyke 1 nimi：\r\n";
	public static String CModifyDefenseAreaInfo2SMS_fi = "Vyöhyke 2 nimi：\r\n";
	public static String CModifyDefenseAreaInfo3SMS_fi = "Vyöhyke 3 nimi：\r\n";
	public static String CModifyDefenseAreaInfo4SMS_fi = "Vyöhyke 4 nimi：\r\n";
	public static String CModifyDefenseAreaInfo5SMS_fi = "Vyöhyke 5 nimi：\r\n";
	public static String CModifyDefenseAreaInfo6SMS_fi = "Vyöhyke 6 nimi：\r\n";
	public static String CModifyDefenseAreaInfo7SMS_fi = "Vyöhyke 7 nimi：\r\n";
	public static String CModifyDefenseAreaInfo8SMS_fi = "Vyöhyke 8 nimi：\r\n";
	public static String CModifyDefenseAreaInfo9SMS_fi = "Vyöhyke 9 nimi：\r\n";
	public static String CChangeRFIDNotice1SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n1.";
	public static String CChangeRFIDNotice2SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n2.";
	public static String CChangeRFIDNotice3SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n3.";
	public static String CChangeRFIDNotice4SMS_fi = "Muuta SMS-viesti RFID-tunnisteelle：\r\n4.";
	public static String CDelayTimeSMS_fi = "Viiveaika tulo/poistuminen(0-300sek)：\r\n";
	public static String CAlarmVolSMS_fi = "Sireenin voimakkuus(0 Äänetön, 1 Matala, 2 Korkea)：\r\n";
	public static String CAlarmRingingTimeSMS_fi = "Sireeniaika(1-9min)：\r\n";
	public static String CPassWordSMS_fi = "Hälytyksen sammutussalasana (4-6 numeroa)：\r\n";
	public static String CIndependentDelayTimeSMS_fi = "Viiveaika yksittäinen vyöhyke(0-300sek)：\r\n";
	public static String CDelayTimeSMS_fi_M66 = "Järjestelmän aktivoinnin viiveaika (0-300sec)：\r\n";
	public static String CIndependentDelayTimeSMS_fi_M66 = "Viiveaika yksittäinen vyöhyke (0-300sek)：\r\n";
	/**
	 * The _da group. Its zone labels end at the full-width colon with no line break. The spaces
	 * before each semicolon lie outside the literal and add nothing to the value.
	 */
	public static String CSaveTelPhoneSMS_da = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_da = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_da = "SMS-nummer for nøglebrikker(0-20 cifre)：\r\n1.";
	public static String COneKeyOpenPhoneSMS_da = "Hurtigkald-telefonnummer(0-20 cifre)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_da = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_da = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_da = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_da = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_da = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_da = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_da = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_da = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_da = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_da = "Ændre nøglebrik SMS-besked：\r\n1.";
	public static String CChangeRFIDNotice2SMS_da = "Ændre nøglebrik SMS-besked：\r\n2.";
	public static String CChangeRFIDNotice3SMS_da = "Ændre nøglebrik SMS-besked：\r\n3.";
	public static String CChangeRFIDNotice4SMS_da = "Ændre nøglebrik SMS-besked：\r\n4.";
	public static String CDelayTimeSMS_da = "Indgangs- og udgangsforsinkelse(0-300 sek)：\r\n";
	public static String CPassWordSMS_da = "Adgangskode(4-6 cifre)：\r\n";
	public static String CIndependentDelayTimeSMS_da = "Enhedsforsinkelse(0-300 sek)：\r\n";
	public static String CAlarmVolSMS_da = "Sirenevolumen(0 Lydløs, 1 Lav, 2 Høj)：\r\n";
	public static String CAlarmRingingTimeSMS_da = "\r\nSirenevarighed(1-9 min)：\r\n";
	public static String CDelayTimeSMS_da_M66 = "System Armering forsinkelsestid (0-300 sek)：\r\n";
	public static String CIndependentDelayTimeSMS_da_M66 = "Enkeltzonealarm forsinkelsestid (0-300 sek)：\r\n";
	/**
	 * The Username_pl and Zone_pl helpers below build text from their own literals and never read
	 * these fields. Editing a field here does not change what those helpers return, and this holds
	 * for every language in this class.
	 */
	public static String CSaveTelPhoneSMS_pl = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_pl = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_pl = "Numer alertów RFID (0-20 cyfr)： \r\n1.";
	public static String COneKeyOpenPhoneSMS_pl = "Numer szybkiego wyboru (0-20 cyfr)：\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_pl = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_pl = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_pl = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_pl = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_pl = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_pl = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_pl = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_pl = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_pl = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_pl = "Ændre nøglebrik SMS-besked：\r\n1.";
	public static String CChangeRFIDNotice2SMS_pl = "Ændre nøglebrik SMS-besked：\r\n2.";
	public static String CChangeRFIDNotice3SMS_pl = "Ændre nøglebrik SMS-besked：\r\n3.";
	public static String CChangeRFIDNotice4SMS_pl = "Ændre nøglebrik SMS-besked：\r\n4.";
	public static String CDelayTimeSMS_pl = "Czas opóźnienia wejścia i wyjścia (0-300s)：\r\n";
	public static String CPassWordSMS_pl = "Kod wyłączający (4-6 cyfr)：\r\n";
	public static String CIndependentDelayTimeSMS_pl = "Opóźnienie pojedynczej strefy (0-300s)：\r\n";
	public static String CAlarmVolSMS_pl = "głośność syreny (0-wyciszona, 1-niska, 2-wysoka)：\r\n";
	public static String CAlarmRingingTimeSMS_pl = "Czas pracy syreny (1-9 min)：\r\n";
	public static String CDelayTimeSMS_pl_M66 = "Czas opóźnienia uzbrojenia systemu (0-300s)：\r\n";
	public static String CIndependentDelayTimeSMS_pl_M66 = "Czas opóźnienia alarmu pojedynczej strefy (0-300s)：\r\n";
	/**
	 * The _cs group. Zone_cs and Username_cs later in the class produce Czech wording
	 * independently of the fields in this block.
	 */
	public static String CSaveTelPhoneSMS_cs = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_cs = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_cs = "SMS číslo pro RFID klíčenku (0-20 čísel):\r\n1.";
	public static String COneKeyOpenPhoneSMS_cs = "Telefonní číslo rychlé volby (0-20 čísel):\r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_cs = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_cs = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_cs = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_cs = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_cs = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_cs = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_cs = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_cs = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_cs = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_cs = "Ændre nøglebrik SMS-besked：\r\n1.";
	public static String CChangeRFIDNotice2SMS_cs = "Ændre nøglebrik SMS-besked：\r\n2.";
	public static String CChangeRFIDNotice3SMS_cs = "Ændre nøglebrik SMS-besked：\r\n3.";
	public static String CChangeRFIDNotice4SMS_cs = "Ændre nøglebrik SMS-besked：\r\n4.";
	public static String CDelayTimeSMS_cs = "Časové zpoždění příchodu a odchodu (0-300s): \r\n";
	public static String CPassWordSMS_cs = "Kód pro odbezpečení (4-6 čísel): \r\n";
	public static String CIndependentDelayTimeSMS_cs = "Časové zpoždění Single zóny (0-300s): \r\n";
	public static String CAlarmVolSMS_cs = "Hlasitost sirény (0-tichá, 1-nízká , 2-vysoká):\r\n";
	public static String CAlarmRingingTimeSMS_cs = "Délka vyzvánění sirény (1-9 min): \r\n";
	public static String CDelayTimeSMS_cs_M66 = "Časové zpoždění zóny pro příchod a odchod (0-300s):\r\n";
	public static String CIndependentDelayTimeSMS_cs_M66 = "Zpoždění jediné zóně (0-300s):\r\n";
	/**
	 * The _sk group. Its zone text from Zone_sk is built separately and ends with an ASCII colon
	 * and CRLF.
	 */
	public static String CSaveTelPhoneSMS_sk = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_sk = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_sk = "SMS číslo pre RFID kľúčenku (0-20 čísiel): \r\n1.";
	public static String COneKeyOpenPhoneSMS_sk = "Telefónne číslo rýchlej voľby (0-20 čísiel): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_sk = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_sk = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_sk = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_sk = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_sk = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_sk = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_sk = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_sk = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_sk = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_sk = "Ændre nøglebrik SMS-besked：\r\n1.";
	public static String CChangeRFIDNotice2SMS_sk = "Ændre nøglebrik SMS-besked：\r\n2.";
	public static String CChangeRFIDNotice3SMS_sk = "Ændre nøglebrik SMS-besked：\r\n3.";
	public static String CChangeRFIDNotice4SMS_sk = "Ændre nøglebrik SMS-besked：\r\n4.";
	public static String CDelayTimeSMS_sk = "Časové nastavenie príchodu a odchodu (0-300s):\r\n";
	public static String CPassWordSMS_sk = "Kód pro odbezpečení (4-6 čísel):\r\n";
	public static String CIndependentDelayTimeSMS_sk = "Časové nastavenie Single zóny (0-300s):\r\n";
	public static String CAlarmVolSMS_sk = "Hlasitosť sirény (0-tichá, 1-nízka , 2-vysoká):\r\n";
	public static String CAlarmRingingTimeSMS_sk = "Dĺžka zvonenia sirény (1-9 min):\r\n";
	public static String CDelayTimeSMS_sk_M66 = "Oneskorenie zapnutia (0-300s):\r\n";
	public static String CIndependentDelayTimeSMS_sk_M66 = "Oneskorenie jedinej zóne (0-300s):\r\n";
	/**
	 * The _hu group. Username_hu and Zone_hu build their own wording rather than reading this
	 * block.
	 */
	public static String CSaveTelPhoneSMS_hu = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_hu = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_hu = "SMS telefonszám RFID zsetonokhoz(0-20 jegyű): \r\n1.";
	public static String COneKeyOpenPhoneSMS_hu = "Gyorshívás telefonszám(0-20 jegyű): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_hu = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_hu = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_hu = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_hu = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_hu = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_hu = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_hu = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_hu = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_hu = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_hu = "SMS üzenet módosítása RFID zsetonokhoz:\r\n1.";
	public static String CChangeRFIDNotice2SMS_hu = "Ændre nøglebrik SMS-besked：\r\n2.";
	public static String CChangeRFIDNotice3SMS_hu = "Ændre nøglebrik SMS-besked：\r\n3.";
	public static String CChangeRFIDNotice4SMS_hu = "Ændre nøglebrik SMS-besked：\r\n4.";
	public static String CDelayTimeSMS_hu = "Be-és kilépés késleltetési idő(0-300 mp):\r\n";
	public static String CPassWordSMS_hu = "Hatástalanítás jelszava (4-6 számjegy):\r\n";
	public static String CIndependentDelayTimeSMS_hu = "Késleltetési idő egy riasztási zónához(0-300 mp):\r\n";
	public static String CAlarmVolSMS_hu = "Szirénahang (0 néma, 1 mély, 2 magas):\r\n";
	public static String CAlarmRingingTimeSMS_hu = "\r\nRiasztási idő (1-9perc):\r\n";
	public static String CDelayTimeSMS_hu_M66 = "Be-és kilépés késleltetési idő(0-300 mp):\r\n";
	public static String CIndependentDelayTimeSMS_hu_M66 = "Késleltetési idő egy riasztási zónához(0-300 mp):\r\n";
	/**
	 * The _bg group. Zone_bg places the number between the words for zone and name, for example
	 * Zone_bg(2).
	 */
	public static String CSaveTelPhoneSMS_bg = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_bg = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_bg = "Номер за SMS при действия с RFID таг(0-20 цифри): \r\n1.";
	public static String COneKeyOpenPhoneSMS_bg = "Запис на номер за бързо набиране (0-20 цифри): \r\n1.";
	public static String CModifyDefenseAreaInfo1SMS_bg = "Zone1 navn："      ;
	public static String CModifyDefenseAreaInfo2SMS_bg = "Zone2 navn："      ;
	public static String CModifyDefenseAreaInfo3SMS_bg = "Zone3 navn："      ;
	public static String CModifyDefenseAreaInfo4SMS_bg = "Zone4 navn："      ;
	public static String CModifyDefenseAreaInfo5SMS_bg = "Zone5 navn："      ;
	public static String CModifyDefenseAreaInfo6SMS_bg = "Zone6 navn："      ;
	public static String CModifyDefenseAreaInfo7SMS_bg = "Zone7 navn："      ;
	public static String CModifyDefenseAreaInfo8SMS_bg = "Zone8 navn："      ;
	public static String CModifyDefenseAreaInfo9SMS_bg = "Zone9 navn："      ;
	public static String CChangeRFIDNotice1SMS_bg = "Промяна SMS текст при действия с RFID таг:\r\n1.";
	public static String CChangeRFIDNotice2SMS_bg = "Ændre nøglebrik SMS-bebged：\r\n2.";
	public static String CChangeRFIDNotice3SMS_bg = "Ændre nøglebrik SMS-bebged：\r\n3.";
	public static String CChangeRFIDNotice4SMS_bg = "Ændre nøglebrik SMS-bebged：\r\n4.";
	public static String CDelayTimeSMS_bg = "Време на закъснение при вход/изход(0-300 сек): \r\n";
	public static String CPassWordSMS_bg = "Парола за деактивиране(4-6 цифри):\r\n";
	public static String CIndependentDelayTimeSMS_bg = "Време на закъснение на единична зона(0-300 сек):\r\n";
	public static String CAlarmVolSMS_bg = "Сила на звука на сирената(0 Без звук, 1 Слабо, 2 Силно): \r\n";
	public static String CAlarmRingingTimeSMS_bg = "Време на звучене на сирената(1-9мин.):\r\n";
	public static String CDelayTimeSMS_bg_M66 = "Време на закъснение при вход/изход (0-300 сек):\r\n";
	public static String CIndependentDelayTimeSMS_bg_M66 = "Време на закъснение на единична зона (0-300 сек):\r\n";
	/**
	 * The _fa group holds only the phone, delay, password, volume and ringing prompts. Zone and
	 * notice text for this suffix comes only from Zone_fa and Username_fa.
	 */
	public static String CSaveTelPhoneSMS_fa = "TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CSaveTelPhoneMessageSMS_fa = "SMS: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.";
	public static String CRFIDCardPhoneSMS_fa = "شماره تماس پیام کوتاه جهت تگ های RFID(اعداد 0-20):\r\n1.";
	public static String COneKeyOpenPhoneSMS_fa = "شماره تماس جهت شماره گیری سریع(اعداد 0-20):\r\n1.";
	public static String CDelayTimeSMS_fa = "مدت زمان تاخیر ورود و خروج(0-30 ثانیه):\r\n";
	public static String CPassWordSMS_fa = "رمز غیرفعال سازی(4-6 رقم):\r\n";
	public static String CIndependentDelayTimeSMS_fa = "مدت تاخیر زون مستقل(0-300 ثانیه):\r\n";
	public static String CAlarmVolSMS_fa = "بلندی صدای آژیر(0 بیصدا, 1 کم, 2 زیاد):\r\n";
	public static String CAlarmRingingTimeSMS_fa = "مدت نواختن آژیر(1-9):\r\n";
	public static String CDelayTimeSMS_fa_M66 = "مسلح کردن تاخیر(0-30 ثانیه):\r\n";
	public static String CIndependentDelayTimeSMS_fa_M66 = "منطقه تاخیر تک زنگ(0-300ثانیه):\r\n";

	/**
	 * Reads TimerIsOK from the private file AppQrcode on every call. The default is false when the
	 * key was never written, and the _M66 prompt is returned only when the flag is true. For
	 * example, with no saved value the flag is false and the result is CDelayTimeSMS_zh. mContext
	 * must not be null: calling getSharedPreferences on a null reference throws
	 * NullPointerException. Every Delay_ and IndependentDelay_ helper below follows this same
	 * pattern for its own suffix.
	 */
	public static String Delay_zh(Context mContext) {
		// MODE_PRIVATE limits the file to the app's own user ID. Every helper reads the same file
		// and key, so one stored flag switches all languages at once.
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		// Nothing is cached here. Once TimerIsOK is written, the next call returns the other
		// variant.
		return istimerok ? CDelayTimeSMS_zh_M66 : CDelayTimeSMS_zh;
	}
	/**
	 * Reads the same flag as Delay_zh, so within one flag value the two prompts change together.
	 * With TimerIsOK true both return _M66 text; with it false or unset, neither does.
	 */
	public static String IndependentDelay_zh(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_zh_M66 : CIndependentDelayTimeSMS_zh;
	}
	/**
	 * The suffix is _ch here, although the Chinese fields use _zh. Any int is accepted: Zone_ch(9)
	 * gives the zone-9 label plus CRLF, and Zone_ch(0) or Zone_ch(12) still produce text, because
	 * i is only converted to decimal digits.
	 */
	public static String Zone_ch(int i) {
		return "防区" + i + "名称: \r\n";
	}
	/**
	 * Builds a block of four lines: the on/off value, the time, the action code and the repeat
	 * value. CRLF follows each of the first three lines and none follows Repeat. The String
	 * arguments go in as given; a null prints as "null" under Java's concatenation rule, and no
	 * code checks Isopen or Action against the listed codes.
	 */
	public static String Timer_ch(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "定时 " + Num + " 开/关 (0 关, 1 关): " + Isopen + "\r\n"
				+"定时: " + Timer + "\r\n"
				+"动作 (0 撤防, 1 设防, 2 在家设防): " + Action + "\r\n"
				+"重复: " + Repeat;
	}


	/**
	 * With TimerIsOK stored as true the result is CDelayTimeSMS_en_M66. If it is false or missing,
	 * the entry-and-exit prompt CDelayTimeSMS_en is returned.
	 */
	public static String Delay_en(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_en_M66 : CDelayTimeSMS_en;
	}
	public static String IndependentDelay_en(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_en_M66 : CIndependentDelayTimeSMS_en;
	}
	/**
	 * Zone_en(3) returns "Zone 3 name: \r\n", which is CModifyDefenseAreaInfo3SMS_en followed by
	 * CRLF. A negative i keeps its minus sign in the text.
	 */
	public static String Zone_en(int i) {
		return "Zone " + i + " name: \r\n";
	}
	/**
	 * Example: Timer_en(2, "1", "0700", "0", "12345") returns "Timing 2 ON/OFF (0 OFF, 1 ON): 1",
	 * CRLF, "Timing: 0700", CRLF, "Action (0 Disarm, 1 Arm，2 Stay): 0", CRLF, "Repeat: 12345". The
	 * comma before "2 Stay" is the full-width character U+FF0C.
	 */
	public static String Timer_en(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Timing " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"Timing: " + Timer + "\r\n"
				+"Action (0 Disarm, 1 Arm，2 Stay): " + Action + "\r\n"
				+"Repeat: " + Repeat;
	}

	/**
	 * Same preference read as Delay_zh, picking between the two _ar delay fields.
	 */
	public static String Delay_ar(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_ar_M66 : CDelayTimeSMS_ar;
	}
	public static String IndependentDelay_ar(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_ar_M66 : CIndependentDelayTimeSMS_ar;
	}
	/**
	 * Appends the label, the number, an ASCII colon and CRLF in logical order. Zone_ar(4)
	 * therefore puts the colon after the digit, whereas the CModifyDefenseAreaInfo4SMS_ar literal
	 * has its colon first.
	 */
	public static String Zone_ar(int i) {
		return "اسم منطقة الانذار "+ i + ":\r\n";
	}
	/**
	 * Same four-line shape as Timer_en, with Arabic labels. Because the values are inserted
	 * between right-to-left text, their visual position depends on bidirectional layout.
	 */
	public static String Timer_ar(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "المؤقت " + Num + " تشغيل/ايقاف (0 ايقاف , 1 تشغيل ): " + Isopen + "\r\n"
				+"المؤقت : " + Timer + "\r\n"
				+"وضعية النظام ( 0 مفتوح , 1 مغلق , 2 التواجد بالمكان): " + Action + "\r\n"
				+"إعادة: " + Repeat;
	}

	/**
	 * Chooses CDelayTimeSMS_fr_M66 when TimerIsOK is true and CDelayTimeSMS_fr otherwise.
	 */
	public static String Delay_fr(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_fr_M66 : CDelayTimeSMS_fr;
	}
	public static String IndependentDelay_fr(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_fr_M66 : CIndependentDelayTimeSMS_fr;
	}
	/**
	 * Accepts any int. Username_fr(5) produces a fifth-slot heading even though only four numbered
	 * fields exist, and Username_fr(0) ends in "0.".
	 */
	public static String Username_fr(int i) {
		return "Modifier le SMS pour les tags RFID： \r\n" + i + ".";
	}
	/**
	 * Zone_fr(2) returns "Nom de la zone 2", a full-width colon and CRLF. The trailing space of
	 * the field form is absent here.
	 */
	public static String Zone_fr(int i) {
		return "Nom de la zone " + i + "："+"\r\n";
	}
	/**
	 * The same four lines and CRLF placement as Timer_en. Only the action and repeat labels are in
	 * French, and the values are copied in unchanged.
	 */
	public static String Timer_fr(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Timing " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"Timing: " + Timer + "\r\n"
				+"Action (0 Désactiver l'alarme, 1 Activer l'alarme, 2 Maison): " + Action + "\r\n"
				+"Répétition: " + Repeat;
	}

	/**
	 * The flag selects between the two German delay wordings, with the default false giving the
	 * entry-and-exit form.
	 */
	public static String Delay_de(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_de_M66 : CDelayTimeSMS_de;
	}
	public static String IndependentDelay_de(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_de_M66 : CIndependentDelayTimeSMS_de;
	}
	/**
	 * Username_de(4) equals CChangeRFIDNotice4SMS_de exactly, including the space before CRLF.
	 */
	public static String Username_de(int i) {
		return "SMS-Nachricht für RFID-Tags ändern： \r\n" + i + ".";
	}
	/**
	 * Zone_de(1) returns "Name Zone 1", a full-width colon and CRLF.
	 */
	public static String Zone_de(int i) {
		return "Name Zone " + i + "："+"\r\n";
	}
	/**
	 * Follows the Timer_en layout. There are two spaces before the label for code 2 in the action
	 * line, and they are part of the literal.
	 */
	public static String Timer_de(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Timing " + Num + " Ein/Aus (0 Aus, 1 Ein): " + Isopen + "\r\n"
				+"Timing: " + Timer + "\r\n"
				+"Aktion (0 Entschärfen, 1 Scharfschalten, 2  Teilscharf): " + Action + "\r\n"
				+"Wiederholung: " + Repeat;
	}

	/**
	 * Returns one of the two Russian delay prompts according to TimerIsOK.
	 */
	public static String Delay_ru(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_ru_M66 : CDelayTimeSMS_ru;
	}
	public static String IndependentDelay_ru(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_ru_M66 : CIndependentDelayTimeSMS_ru;
	}
	/**
	 * For 1 to 4 this matches the CChangeRFIDNotice fields of the _ru group character for
	 * character.
	 */
	public static String Username_ru(int i) {
		return "Изменение RFID-тегов SMS уведомл-е: \r\n" + i + ".";
	}
	/**
	 * Zone_ru(2) returns "Название 2 зоны: \r\n"; the number sits between the two words.
	 */
	public static String Zone_ru(int i) {
		return "Название " + i + " зоны: \r\n";
	}
	/**
	 * The same four-line structure with Russian labels. CRLF separates the lines and nothing
	 * follows Repeat.
	 */
	public static String Timer_ru(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Время " + Num + " Включить/Выключить (0 Выключить, 1 Включить): " + Isopen + "\r\n"
				+"Время: " + Timer + "\r\n"
				+"действие (0 Отключение, 1 Включение, 2 Режим дома): " + Action + "\r\n"
				+"Повторять: " + Repeat;
	}

	/**
	 * Selects CDelayTimeSMS_nl_M66 when TimerIsOK is true.
	 */
	public static String Delay_nl(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_nl_M66 : CDelayTimeSMS_nl;
	}
	/**
	 * Same preference read as Delay_nl.
	 */
	public static String IndependentDelay_nl(Context mContext) {
		// When the preferences file has never been written, Android returns an empty store, so the
		// default false applies and the plain prompt is used.
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_nl_M66 : CIndependentDelayTimeSMS_nl;
	}
	/**
	 * Zone_nl(1) yields "Naam zone1: \r\n", with no space between the word and the digit.
	 */
	public static String Zone_nl(int i) {
		return "Naam zone" + i + ": \r\n";
	}
	/**
	 * The same four-line layout; each label ends in an ASCII colon and space before its value.
	 */
	public static String Timer_nl(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Alarm tijd planning " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"Alarm tijd planning: " + Timer + "\r\n"
				+"Actie (0 Uitschakelen, 1 Inschakelen, 2 Blijven): " + Action + "\r\n"
				+"Herhaal: " + Repeat;
	}

	/**
	 * Selects between the two Italian delay prompts by the stored flag.
	 */
	public static String Delay_it(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_it_M66 : CDelayTimeSMS_it;
	}
	/**
	 * Same preference read as Delay_it.
	 */
	public static String IndependentDelay_it(Context mContext) {
		// The flag is read when the call runs rather than passed in, so two calls can return
		// different variants if TimerIsOK is written between them.
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_it_M66 : CIndependentDelayTimeSMS_it;
	}
	/**
	 * Username_it(3) returns the same characters as CChangeRFIDNotice3SMS_it.
	 */
	public static String Username_it(int i) {
		return "Modifica avviso SMS tag RFID： \r\n" + i + ".";
	}
	/**
	 * Zone_it(7) returns "Nome zona 7", a full-width colon, a space and CRLF, identical to
	 * CModifyDefenseAreaInfo7SMS_it.
	 */
	public static String Zone_it(int i) {
		return "Nome zona " + i + "： \r\n";
	}
	/**
	 * The Timer_en layout with Italian labels; the argument strings are inserted verbatim.
	 */
	public static String Timer_it(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Timer " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"Timer: " + Timer + "\r\n"
				+"Azione (0 Disattiva, 1 Attiva, 2 Rimanere): " + Action + "\r\n"
				+"Ripeti: " + Repeat;
	}

	/**
	 * Chooses CDelayTimeSMS_es_M66 when the flag is true, otherwise CDelayTimeSMS_es.
	 */
	public static String Delay_es(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_es_M66 : CDelayTimeSMS_es;
	}
	public static String IndependentDelay_es(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_es_M66 : CIndependentDelayTimeSMS_es;
	}
	/**
	 * Username_es(1) equals CChangeRFIDNotice1SMS_es; larger or negative numbers are formatted the
	 * same way.
	 */
	public static String Username_es(int i) {
		return "Cambiar texto de SMS para llaveros RFID："+"\r\n" + i + ".";
	}
	/**
	 * Zone_es(3) yields "Nombre zona3", a full-width colon, a space, then CRLF.
	 */
	public static String Zone_es(int i) {
		return "Nombre zona" + i + "："+" \r\n";
	}
	/**
	 * Four CRLF-separated lines in the same order as Timer_en: enable value, time, action, repeat.
	 */
	public static String Timer_es(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Sincronización " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"Sincronización: " + Timer + "\r\n"
				+"Acción (0 Desarmar, 1 Armar, 2 Teilscharf): " + Action + "\r\n"
				+"Repetición: " + Repeat;
	}

	/**
	 * Reads the shared flag and returns one of the two _pt delay prompts.
	 */
	public static String Delay_pt(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_pt_M66 : CDelayTimeSMS_pt;
	}
	public static String IndependentDelay_pt(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_pt_M66 : CIndependentDelayTimeSMS_pt;
	}
	/**
	 * Zone_pt(1) returns "Nome da zona 1:\r\n", equal to CModifyDefenseAreaInfo1SMS_pt.
	 */
	public static String Zone_pt(int i) {
		return "Nome da zona " + i + ":"+"\r\n";
	}
	/**
	 * The same four-line layout, with labels fixed in the literal and the caller's strings placed
	 * after each colon.
	 */
	public static String Timer_pt(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Tempo " + Num + " Ligado/Desligado (0 Desligado, 1 Ligado): " + Isopen + "\r\n"
				+"Tempo: " + Timer + "\r\n"
				+"Ato (0 Desarmar, 1 Armar, 2 Teilscharf): " + Action + "\r\n"
				+"Repita: " + Repeat;
	}

	/**
	 * Reads the shared flag and returns one of the two _pt_pt delay prompts.
	 */
	public static String Delay_pt_pt(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_pt_pt_M66 : CDelayTimeSMS_pt_pt;
	}
	public static String IndependentDelay_pt_pt(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_pt_pt_M66 : CIndependentDelayTimeSMS_pt_pt;
	}
	/**
	 * Example: i = 4 matches CChangeRFIDNotice4SMS_pt_pt.
	 */
	public static String Username_pt_pt(int i) {
		// Zero and negative numbers pass straight through; for example, i = 0 ends the text in
		// "0.".
		return "Mudar Texto SMS de tags RFID："+"\r\n" + i + ".";
	}
	public static String Zone_pt_pt(int i) {
		// Zone_pt_pt(2) yields "Nome da Zona2", a full-width colon and CRLF, matching
		// CModifyDefenseAreaInfo2SMS_pt_pt.
		return "Nome da Zona" + i + "："+"\r\n";
	}
	/**
	 * Matches Timer_pt apart from the action label. The layout is four CRLF-separated lines with
	 * no break after Repeat.
	 */
	public static String Timer_pt_pt(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Tempo " + Num + " Ligado/Desligado (0 Desligado, 1 Ligado): " + Isopen + "\r\n"
				+"Tempo: " + Timer + "\r\n"
				+"Ação (0 Desarmar, 1 Armar, 2 Teilscharf): " + Action + "\r\n"
				+"Repita: " + Repeat;
	}

	/**
	 * Returns the Thai delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_th(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_th_M66 : CDelayTimeSMS_th;
	}
	public static String IndependentDelay_th(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_th_M66 : CIndependentDelayTimeSMS_th;
	}
	/**
	 * Username_th(2) equals CChangeRFIDNotice2SMS_th: the heading, an ASCII colon, CRLF, then
	 * "2.".
	 */
	public static String Username_th(int i) {
		return "เปลี่ยนชื่อ RFID:" + "\r\n" + i + ".";
	}
	/**
	 * Zone_th(6) equals CModifyDefenseAreaInfo6SMS_th, since both end in ":\r\n".
	 */
	public static String Zone_th(int i) {
		return "ชื่อโซน " + i + ":\r\n";
	}
	/**
	 * The same four-line layout with Thai labels. The line count is unaffected by Thai text,
	 * because only the three explicit CRLFs break lines.
	 */
	public static String Timer_th(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "การกำหนดเวลา " + Num + " เปิด / ปิด (0 ปิด, 1 เปิด): " + Isopen + "\r\n"
				+"การกำหนดเวลา: " + Timer + "\r\n"
				+"การดำเนินการ (0 ปิดระบบแจ้งเตือน, 1 เปิดระบบแจ้งเตือน, 2 พักอาศัย): " + Action + "\r\n"
				+"ทำซ้ำ: " + Repeat;
	}

	/**
	 * Returns the Greek delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_gr(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_gr_M66 : CDelayTimeSMS_gr;
	}
	public static String IndependentDelay_gr(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_gr_M66 : CIndependentDelayTimeSMS_gr;
	}
	/**
	 * For numbers 1 to 4 this matches the corresponding CChangeRFIDNotice field of the _gr group.
	 */
	public static String Username_gr(int i) {
		return "ΑΛΛΑΓΗ ΕΙΔΟΠΟΙΗΣΗΣ SMS ΓΙΑ RFID TAGS:" + "\r\n" + i + ".";
	}
	/**
	 * Zone_gr(9) yields "ΌΝΟΜΑ ΖΩΝΗΣ 9:\r\n", the same as CModifyDefenseAreaInfo9SMS_gr.
	 */
	public static String Zone_gr(int i) {
		return "ΌΝΟΜΑ ΖΩΝΗΣ " + i + ":\r\n";
	}
	/**
	 * The same four-line structure; ON/OFF and the code numbers stay in Latin and ASCII within the
	 * Greek labels.
	 */
	public static String Timer_gr(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "ΧΡΟΝΟΔΙΑΓΡΑΜΜΑ " + Num + " ON/OFF (0 OFF, 1 ON): " + Isopen + "\r\n"
				+"ΧΡΟΝΟΔΙΑΓΡΑΜΜΑ: " + Timer + "\r\n"
				+"ΔΡΑΣΗ (0 ΑΦΟΠΛΙΣΜΟΣ, 1 ΟΠΛΙΣΜΟΣ, 2 Σπίτι): " + Action + "\r\n"
				+"ΕΠΑΝΑΛΑΜΒΆΝΩ: " + Repeat;
	}

	/**
	 * Returns the _sw delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_sw(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_sw_M66 : CDelayTimeSMS_sw;
	}
	public static String IndependentDelay_sw(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_sw_M66 : CIndependentDelayTimeSMS_sw;
	}
	/**
	 * Username_sw(4) equals CChangeRFIDNotice4SMS_sw, using the full-width colon before CRLF.
	 */
	public static String Username_sw(int i) {
		return "Ändra SMS-meddelande för RFID-bricka："+"\r\n" + i + ".";
	}
	/**
	 * Zone_sw(1) returns "Zon 1 namn", a full-width colon and CRLF, identical to
	 * CModifyDefenseAreaInfo1SMS_sw.
	 */
	public static String Zone_sw(int i) {
		return "Zon " + i + " namn："+"\r\n";
	}
	/**
	 * The same four lines as Timer_en, each label ending in an ASCII colon and space.
	 */
	public static String Timer_sw(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Timing " + Num + " På/Av (0 Av, 1 På): " + Isopen + "\r\n"
				+"Timing: " + Timer + "\r\n"
				+"Aktiv (0 Larma av, 1 Larma på, 2 Hemmaläge): " + Action + "\r\n"
				+"Upprepa: " + Repeat;
	}

	/**
	 * Returns the _no delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_no(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_no_M66 : CDelayTimeSMS_no;
	}
	public static String IndependentDelay_no(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_no_M66 : CIndependentDelayTimeSMS_no;
	}
	/**
	 * Username_no(2) equals CChangeRFIDNotice2SMS_no.
	 */
	public static String Username_no(int i) {
		return "Endre SMS-melding for RFID-brikke："+"\r\n" + i + ".";
	}
	/**
	 * Zone_no(3) equals CModifyDefenseAreaInfo3SMS_no: "Sone 3 navn", a full-width colon and CRLF.
	 */
	public static String Zone_no(int i) {
		return "Sone " + i + " navn："+"\r\n";
	}
	/**
	 * Here each label ends in a full-width colon with no space, so values sit directly against it.
	 * For example, Timer_no(1, "1", "X", "0", "Y") begins "Tidsprogrammert 1 PÅ/slå av (0 slå av,
	 * 1 PÅ)：1" followed by CRLF.
	 */
	public static String Timer_no(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Tidsprogrammert " + Num + " PÅ/slå av (0 slå av, 1 PÅ)："+ Isopen + "\r\n"
				+"Tidsprogrammert："+ Timer + "\r\n"
				+"Operasjonen (0 Larme av, 1 Larme på, 2 Hjemme-modus)："+ Action + "\r\n"
				+"Gjenta："+ Repeat;
	}

	/**
	 * Returns the _fi delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_fi(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_fi_M66 : CDelayTimeSMS_fi;
	}
	public static String IndependentDelay_fi(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_fi_M66 : CIndependentDelayTimeSMS_fi;
	}
	/**
	 * Username_fi(1) equals CChangeRFIDNotice1SMS_fi.
	 */
	public static String Username_fi(int i) {
		return "Muuta SMS-viesti RFID-tunnisteelle："+"\r\n" + i + ".";
	}
	/**
	 * Zone_fi(9) equals CModifyDefenseAreaInfo9SMS_fi.
	 */
	public static String Zone_fi(int i) {
		return "Vyöhyke " + i + " nimi："+"\r\n";
	}
	/**
	 * Like Timer_no, it uses full-width colons with no following space, so each value directly
	 * follows its label.
	 */
	public static String Timer_fi(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Ajastus " + Num + " Hälytys päälle/Pois päältä (0 Pois päältä, 1 Hälytys päälle)："+ Isopen + "\r\n"
				+ "Ajastus："+ Timer + "\r\n"
				+ "Aktiivinen (0 Hälytys pois, 1 Hälytys päälle, 2 Kotitila)："+ Action + "\r\n"
				+ "Toista："+ Repeat;
	}

	/**
	 * Returns the _da delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_da(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_da_M66 : CDelayTimeSMS_da;
	}
	public static String IndependentDelay_da(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_da_M66 : CIndependentDelayTimeSMS_da;
	}
	/**
	 * Username_da(3) equals CChangeRFIDNotice3SMS_da.
	 */
	public static String Username_da(int i) {
		return "Ændre nøglebrik SMS-besked："+"\r\n" + i + ".";
	}
	/**
	 * The only Zone_ helper that appends no CRLF. Zone_da(1) returns "Zone1 navn" and a full-width
	 * colon, equal to CModifyDefenseAreaInfo1SMS_da; the spaces before the semicolon lie outside
	 * the string.
	 */
	public static String Zone_da(int i) {
		return "Zone"+i+" navn："      ;
	}
	/**
	 * Full-width colons with no space, as in Timer_no, so values follow the labels directly.
	 */
	public static String Timer_da(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Tidsindstilling " + Num + " Til/Fra (0 Fra, 1 Til)："+ Isopen + "\r\n"
				+ "Tidsindstilling："+ Timer + "\r\n"
				+ "Aktiv (0 Slå fra, 1 Slå til, 2 Hjemmetilstand)："+ Action + "\r\n"
				+ "Gentag："+ Repeat;
	}

	/**
	 * Returns the _pl delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_pl(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_pl_M66 : CDelayTimeSMS_pl;
	}
	public static String IndependentDelay_pl(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_pl_M66 : CIndependentDelayTimeSMS_pl;
	}
	/**
	 * Builds its heading from its own literal, not from the CChangeRFIDNotice fields of the _pl
	 * group, so its text does not match those fields.
	 */
	public static String Username_pl(int i) {
		return "Zmień treść alertów breloka RFID："+"\r\n" + i + ".";
	}
	/**
	 * Zone_pl(2) returns "Nazwa strefy 2", a full-width colon and CRLF.
	 */
	public static String Zone_pl(int i) {
		return "Nazwa strefy "+i+"："+"\r\n";
	}
	/**
	 * Four CRLF-separated lines with ASCII colon-and-space labels. Values are inserted unchanged.
	 */
	public static String Timer_pl(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "TI życie " + Num + " Włączony/Wyłączony (0 Wyłączony, 1 Włączony): "+ Isopen + "\r\n"
				+ "TI życie: "+ Timer + "\r\n"
				+ "Akcja (0 wyłącz, 1 włącz, 2 Zostań): "+ Action + "\r\n"
				+ "Powtarzać: "+ Repeat;
	}

	/**
	 * Returns the _cs delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_cs(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_cs_M66 : CDelayTimeSMS_cs;
	}
	public static String IndependentDelay_cs(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_cs_M66 : CIndependentDelayTimeSMS_cs;
	}
	/**
	 * Any int is accepted; Username_cs(1) ends in CRLF then "1.". The heading ends with an ASCII
	 * colon and space before the break.
	 */
	public static String Username_cs(int i) {
		return "Změnit SMS upornění RFID klíčenky: "+ "\r\n" + i + ".";
	}
	/**
	 * Zone_cs(4) yields "Název zóny 4:\r\n".
	 */
	public static String Zone_cs(int i) {
		return "Název zóny "+i+":"+"\r\n";
	}
	/**
	 * The Timer_en layout with Czech labels; the action line lists codes 0, 1 and 2.
	 */
	public static String Timer_cs(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Načasování " + Num + " ON/OFF (0 OFF, 1 ON): "+ Isopen + "\r\n"
				+ "Načasování: "+ Timer + "\r\n"
				+ "Aktivní (0 Odbezpečit, 1 Zabezpečit, 2 Zůstat): "+ Action + "\r\n"
				+ "Opakovat: "+ Repeat;
	}

	/**
	 * Returns the _sk delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_sk(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_sk_M66 : CDelayTimeSMS_sk;
	}
	public static String IndependentDelay_sk(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_sk_M66 : CIndependentDelayTimeSMS_sk;
	}
	/**
	 * Username_sk(2) yields the heading, an ASCII colon, CRLF, then "2.".
	 */
	public static String Username_sk(int i) {
		return "Premenovať RFID kľúčenky:" + "\r\n" + i + ".";
	}
	/**
	 * Zone_sk(5) yields "Názov zóny 5:\r\n".
	 */
	public static String Zone_sk(int i) {
		return "Názov zóny "+i+":"+"\r\n";
	}
	/**
	 * Four CRLF-separated lines; Action and the other strings are not checked against the listed
	 * codes.
	 */
	public static String Timer_sk(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Načasovanie " + Num + " Zapnutý/Vypnutý (0 Vypnutý, 1 Zapnutý): "+ Isopen + "\r\n"
				+ "Načasovanie: "+ Timer + "\r\n"
				+ "Aktívne (0 Odblokovanie, 1 Blokovanie 2 Zostaň): "+ Action + "\r\n"
				+ "Opakovanie: "+ Repeat;
	}

	/**
	 * Returns the _hu delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_hu(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_hu_M66 : CDelayTimeSMS_hu;
	}
	public static String IndependentDelay_hu(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_hu_M66 : CIndependentDelayTimeSMS_hu;
	}
	/**
	 * Formats i in decimal after CRLF and ends with a period, for example "3." for i = 3.
	 */
	public static String Username_hu(int i) {
		return "Átnevezése RFID zsetonokhoz:" + "\r\n" + i + ".";
	}
	/**
	 * Zone_hu(1) yields "Zóna Neve 1:\r\n".
	 */
	public static String Zone_hu(int i) {
		return "Zóna Neve "+i+":"+"\r\n";
	}
	/**
	 * The same four lines, with BE/KI for the on/off states and three action codes listed.
	 */
	public static String Timer_hu(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Időzítés " + Num + " BE/KI (0 KI, 1 BE): "+ Isopen + "\r\n"
				+ "Időzítés: "+ Timer + "\r\n"
				+ "Aktív (0 Hatástalanítás, 1 Riasztás élesítése, 2 Tartózkodás): "+ Action + "\r\n"
				+ "Ismétlés: "+ Repeat;
	}

	/**
	 * Returns the _bg delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_bg(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_bg_M66 : CDelayTimeSMS_bg;
	}
	public static String IndependentDelay_bg(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_bg_M66 : CIndependentDelayTimeSMS_bg;
	}
	/**
	 * Username_bg(1) yields the heading, a space, CRLF, then "1.".
	 */
	public static String Username_bg(int i) {
		return "Renomeie RFID таг: " + "\r\n" + i + ".";
	}
	/**
	 * Zone_bg(2) yields "Зона 2 име: \r\n", with the number between the two words.
	 */
	public static String Zone_bg(int i) {
		return "Зона "+i+" име: "+"\r\n";
	}
	/**
	 * The Timer_en layout with Cyrillic labels; nothing follows the Repeat value.
	 */
	public static String Timer_bg(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Таймер " + Num + " включен/ изключен (0 изключен, 1 включен): "+ Isopen + "\r\n"
				+ "Таймер: "+ Timer + "\r\n"
				+ "Действие (0 Обезоражаване, 1 Въоражаване, 2 Стой): "+ Action + "\r\n"
				+ "Повторение: "+ Repeat;
	}

	/**
	 * Returns the _fa delay prompt chosen by TimerIsOK.
	 */
	public static String Delay_fa(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CDelayTimeSMS_fa_M66 : CDelayTimeSMS_fa;
	}
	public static String IndependentDelay_fa(Context mContext) {
		boolean istimerok = mContext.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false);
		return istimerok ? CIndependentDelayTimeSMS_fa_M66 : CIndependentDelayTimeSMS_fa;
	}
	/**
	 * Username_fa(2) yields the Persian heading, an ASCII colon, CRLF, then "2.".
	 */
	public static String Username_fa(int i) {
		return "تغییر اعلان پیام کوتاه تگ های RFID:" + "\r\n" + i + ".";
	}
	/**
	 * Zone_fa(1) yields the label, a space, "1", an ASCII colon and CRLF, mixing ASCII digits into
	 * right-to-left text.
	 */
	public static String Zone_fa(int i) {
		return "نام زون "+i+":"+"\r\n";
	}
	/**
	 * The action line lists only codes 0 and 1, while most Timer_ helpers list 0, 1 and 2. Action
	 * is still inserted unchecked, so any string passes through.
	 */
	public static String Timer_fa(int Num,String Isopen,String Timer,String Action,String Repeat){
		return "Таймер " + Num + " включен/ изключен (0 изключен, 1 включен): "+ Isopen + "\r\n"
				+ "Таймер: "+ Timer + "\r\n"
				+ "Действие (0 Обезоражаване, 1 Въоражаване): "+ Action + "\r\n"
				+ "Повторение: "+ Repeat;
	}

}
