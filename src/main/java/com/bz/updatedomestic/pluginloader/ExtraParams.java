/*
 * Holds one public static, non-final game id that any code can read or reassign.
 */
package com.bz.updatedomestic.pluginloader;

/**
 * 
 * 额外的参数，多渠道共享
 * 
 *
 */
public class ExtraParams {

	/**
	 * Does nothing, since the only state is static.
	 */
	public ExtraParams(){
	}

	/**
	 * 游戏id
	 */
	public static String gameId = "94855";

}
