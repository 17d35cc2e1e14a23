/*
 * Process-wide singleton holding an adult flag and an age value, both false and 0 until a setter
 * runs.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

public class ExtendAdapter {
	private static final ExtendAdapter instance = new ExtendAdapter();
	private boolean adultChannel;
	/**
	 * UserAdapterTest expects login to set this from the real-name type, to values such as 18, 1
	 * or -1.
	 */
	private int ageChannel;

	public static ExtendAdapter getInstance() {
		return instance;
	}

	public boolean isAdultChannel() {
		return adultChannel;
	}

	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
	}

	public int getAgeChannel() {
		return ageChannel;
	}

	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
	}
}
