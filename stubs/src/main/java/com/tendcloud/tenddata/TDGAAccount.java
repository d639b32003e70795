// Stand-in for TalkingData's game account: each setter is logged (see TalkingDataGA).
package com.tendcloud.tenddata;

public class TDGAAccount {
	public enum Gender { MALE, FEMALE }

	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		TalkingDataGA.log("setAccount", accountId);
		return new TDGAAccount(accountId);
	}

	public void setAccountName(String accountName) {
		TalkingDataGA.log("setAccountName", accountId, accountName);
	}

	public void setLevel(int level) {
		TalkingDataGA.log("setLevel", accountId, level);
	}

	public void setGender(Gender gender) {
		TalkingDataGA.log("setGender", accountId, gender);
	}

	public void setAge(int age) {
		TalkingDataGA.log("setAge", accountId, age);
	}

	public void setGameServer(String gameServer) {
		TalkingDataGA.log("setGameServer", accountId, gameServer);
	}
}
