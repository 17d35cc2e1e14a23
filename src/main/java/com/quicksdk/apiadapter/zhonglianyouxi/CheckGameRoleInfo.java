/*
 * Keeps the last game role passed to setGameRoleInfo in one static field and reads its fields
 * back; only the reference is stored, so later changes to the caller's object show in the getters.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
	}

	/**
	 * Each getter reads the stored role, so calling one before setGameRoleInfo throws
	 * NullPointerException.
	 */
	public static String getGameRoleID() {
		return gameRoleInfo.gameRoleID;
	}

	public static String getGameRoleName() {
		return gameRoleInfo.gameRoleName;
	}

	public static String getGameRoleLevel() {
		return gameRoleInfo.gameRoleLevel;
	}

	public static String getServerID() {
		return gameRoleInfo.serverID;
	}

	public static String getServerName() {
		return gameRoleInfo.serverName;
	}
}
