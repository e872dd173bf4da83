/*
 * Describes one tag with its name, description, image, type, source, state, usage and time fields,
 * all kept as strings. Getters return their fields unchanged, except getFlagName and
 * getFlagDescription, which turn null into an empty string. Callers can therefore use those two
 * directly as text without a null check.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

public class TopicalityFlag{

	private String id;
	private String flagSn;
	private String flagName; //标签名称
	private String flagDescription; //标签描述
	private String flagImage;
	private String flagType;
	private String flagSource;
	private String flagState;
	private String flagChoice;
	/**
	 * Kept as a string, so any numeric use needs parsing by the caller.
	 */
	private String useNum; //使用量
	private String createName;
	/**
	 * The time fields are plain strings, with no format checked or enforced here.
	 */
	private String createTime;
	private String pushTime;
	private String updateTime;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setFlagSn(String flagSn){
		this.flagSn = flagSn;
	}

	public String getFlagSn(){
		return flagSn;
	}

	public void setFlagName(String flagName){
		this.flagName = flagName;
	}

	public String getFlagName(){
		// An unset name reads as "", so a caller cannot tell it apart from an empty name.
		return flagName == null ? "" : flagName;
	}

	public void setFlagDescription(String flagDescription){
		this.flagDescription = flagDescription;
	}

	/**
	 * The same null-to-empty rule applies here. getFlagImage and the getters below still return
	 * null when unset.
	 */
	public String getFlagDescription(){
		return flagDescription == null ? "" : flagDescription;
	}

	public void setFlagImage(String flagImage){
		this.flagImage = flagImage;
	}

	public String getFlagImage(){
		return flagImage;
	}

	public void setFlagType(String flagType){
		this.flagType = flagType;
	}

	public String getFlagType(){
		return flagType;
	}

	public void setFlagSource(String flagSource){
		this.flagSource = flagSource;
	}

	public String getFlagSource(){
		return flagSource;
	}

	public void setFlagState(String flagState){
		this.flagState = flagState;
	}

	public String getFlagState(){
		return flagState;
	}

	public void setFlagChoice(String flagChoice){
		this.flagChoice = flagChoice;
	}

	public String getFlagChoice(){
		return flagChoice;
	}

	public void setUseNum(String useNum){
		this.useNum = useNum;
	}

	public String getUseNum(){
		return useNum;
	}

	public void setCreateName(String createName){
		this.createName = createName;
	}

	public String getCreateName(){
		return createName;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return createTime;
	}

	public void setPushTime(String pushTime){
		this.pushTime = pushTime;
	}

	public String getPushTime(){
		return pushTime;
	}

	public void setUpdateTime(String updateTime){
		this.updateTime = updateTime;
	}

	public String getUpdateTime(){
		return updateTime;
	}
}
