// Stand-in: QuickSDK's game role.
package com.quicksdk.entity;

public class GameRoleInfo {
	public String gameRoleID;
	public String gameRoleName;
	public String gameRoleLevel;
	public String serverID;
	public String serverName;
}
