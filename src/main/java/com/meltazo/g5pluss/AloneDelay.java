/*
 * Sets the inherited column and titles fields for this screen and builds the outgoing text:
 * Message picks a language-specific prefix from MESSAGE by the Lan key and appends contant
 * unchanged.
 */
package com.meltazo.g5pluss;

/**
 * Delay's screen for the single-zone delay: it sends the IndependentDelay text and saves under
 * Constants.ALONEDELAY.
 */
public class AloneDelay extends Delay {
	{
		// An instance initializer runs after Delay's constructor has finished, so anything that
		// constructor reads from column or titles is still unset at that point.
		column = Constants.ALONEDELAY;
		titles = new int[] { R.string.alonedelay, R.string.alonedelay1 };
	}

	@Override
	public String Message(String Lan, String contant) {
		// Switching on a null Lan throws NullPointerException, and any key not listed, even one
		// with extra spaces, returns null. Example: Message("33", "5") gives
		// IndependentDelay_fr(this) followed by "5".
		switch (Lan) {
		case "86":
			return MESSAGE.IndependentDelay_zh(this) + contant;
		case "1":
			return MESSAGE.IndependentDelay_en(this) + contant;
		case "7":
			return MESSAGE.IndependentDelay_ru(this) + contant;
		case "33":
			return MESSAGE.IndependentDelay_fr(this) + contant;
		case "49":
			return MESSAGE.IndependentDelay_de(this) + contant;
		case "31":
			return MESSAGE.IndependentDelay_nl(this) + contant;
		case "39":
			return MESSAGE.IndependentDelay_it(this) + contant;
		case "34":
			return MESSAGE.IndependentDelay_es(this) + contant;
		case "55":
			return MESSAGE.IndependentDelay_pt(this) + contant;
		case "66":
			return MESSAGE.IndependentDelay_th(this) + contant;
		case "351":
			return MESSAGE.IndependentDelay_pt_pt(this) + contant;
		case "30":
			return MESSAGE.IndependentDelay_gr(this) + contant;
		case "45":
			return MESSAGE.IndependentDelay_da(this) + contant;
		case "46":
			return MESSAGE.IndependentDelay_sw(this) + contant;
		case "47":
			return MESSAGE.IndependentDelay_no(this) + contant;
		case "358":
			return MESSAGE.IndependentDelay_fi(this) + contant;
		case "48":
			return MESSAGE.IndependentDelay_pl(this) + contant;
		case "421":
			return MESSAGE.IndependentDelay_sk(this) + contant;
		case "359":
			return MESSAGE.IndependentDelay_bg(this) + contant;
		case "36":
			return MESSAGE.IndependentDelay_hu(this) + contant;
		case "420":
			return MESSAGE.IndependentDelay_cs(this) + contant;
		case "98":
			return MESSAGE.IndependentDelay_fa(this) + contant;
		case "962":
			return MESSAGE.IndependentDelay_ar(this) + contant;
		default:
			return null;
		}
	}
}
