package com.lanranor.resources;

/**
 * Class to get the sound resources
 */
public final class SoundRes {

	/**
	 * A compile-time constant identifier, not sound data. Callers inline it, so a changed value
	 * needs them to be recompiled.
	 */
	public static final int sound = 2131689472;
}
