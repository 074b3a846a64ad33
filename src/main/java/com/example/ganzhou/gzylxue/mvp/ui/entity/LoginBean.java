/*
 * Carries one user's login result as 31 fields, 9 ints and 22 strings, with a plain getter and
 * setter for each and a toString that prints them all. Nothing here validates, trims or derives a
 * value: every setter stores its argument as given and every getter returns the stored value.
 * Unlike the practice and notice beans beside it, this class does not implement Serializable, so
 * it cannot go through Java serialization or into a Bundle as a Serializable as it stands.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

public class LoginBean {

    /**
     * Ints default to 0, so a code or id that was never set cannot be told apart from one set to
     * 0.
     */
    private int d_balance;
    /**
     * The area, city, province, major and units codes each pair with a name field, but the setters
     * keep no link between them; changing a code leaves its name as it was, so callers must set
     * both.
     */
    private int i_areaCode;
    private int i_cityCode;
    private int i_gender;
    private int i_id;
    private int i_majorId;
    private int i_provinceCode;
    private int i_state;
    private int i_unitsid;
    /**
     * String fields start as null, and getters return null until a setter runs; setting null is
     * allowed.
     */
    private String s_dlGuid;
    private String s_APPCode;
    private String s_QQCode;
    private String s_WeChatCode;
    private String s_areaName;
    private String s_cityName;
    /**
     * The creation time is kept as an unparsed string, so any date handling belongs to the caller.
     */
    private String s_createTime;
    private String s_customerno;
    private String s_email;
    private String s_headpic;
    private String s_idnumber;
    /**
     * Held as a string rather than a boolean, so callers must compare its text; no parsing happens
     * here.
     */
    private String s_isqualified;
    private String s_learningsite;
    private String s_loginpwd;
    private String s_majorName;
    private String s_majorgrade;
    private String s_mobile;
    private String s_paypwd;
    private String s_provinceName;
    private String s_realname;
    private String s_studentno;
    private String s_unitsName;

    /**
     * The accessors for s_dlGuid come first although the field is declared after the ints; the
     * order of accessors has no effect on behaviour.
     */
    public String getS_dlGuid() {
        return s_dlGuid;
    }

    public void setS_dlGuid(String s_dlGuid) {
        this.s_dlGuid = s_dlGuid;
    }

    public int getD_balance() {
        return d_balance;
    }

    /**
     * Takes the balance as an int, so a caller holding a fractional amount must convert it before
     * calling.
     */
    public void setD_balance(int d_balance) {
        this.d_balance = d_balance;
    }

    public int getI_areaCode() {
        return i_areaCode;
    }

    public void setI_areaCode(int i_areaCode) {
        this.i_areaCode = i_areaCode;
    }

    public int getI_cityCode() {
        return i_cityCode;
    }

    public void setI_cityCode(int i_cityCode) {
        this.i_cityCode = i_cityCode;
    }

    public int getI_gender() {
        return i_gender;
    }

    public void setI_gender(int i_gender) {
        this.i_gender = i_gender;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_majorId() {
        return i_majorId;
    }

    public void setI_majorId(int i_majorId) {
        this.i_majorId = i_majorId;
    }

    public int getI_provinceCode() {
        return i_provinceCode;
    }

    public void setI_provinceCode(int i_provinceCode) {
        this.i_provinceCode = i_provinceCode;
    }

    public int getI_state() {
        return i_state;
    }

    /**
     * Any int is accepted as the state; no set of allowed values is checked here.
     */
    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public int getI_unitsid() {
        return i_unitsid;
    }

    public void setI_unitsid(int i_unitsid) {
        this.i_unitsid = i_unitsid;
    }

    public String getS_APPCode() {
        return s_APPCode;
    }

    public void setS_APPCode(String s_APPCode) {
        this.s_APPCode = s_APPCode;
    }

    public String getS_QQCode() {
        return s_QQCode;
    }

    public void setS_QQCode(String s_QQCode) {
        this.s_QQCode = s_QQCode;
    }

    public String getS_WeChatCode() {
        return s_WeChatCode;
    }

    public void setS_WeChatCode(String s_WeChatCode) {
        this.s_WeChatCode = s_WeChatCode;
    }

    public String getS_areaName() {
        return s_areaName;
    }

    public void setS_areaName(String s_areaName) {
        this.s_areaName = s_areaName;
    }

    public String getS_cityName() {
        return s_cityName;
    }

    public void setS_cityName(String s_cityName) {
        this.s_cityName = s_cityName;
    }

    public String getS_createTime() {
        return s_createTime;
    }

    public void setS_createTime(String s_createTime) {
        this.s_createTime = s_createTime;
    }

    public String getS_customerno() {
        return s_customerno;
    }

    public void setS_customerno(String s_customerno) {
        this.s_customerno = s_customerno;
    }

    public String getS_email() {
        return s_email;
    }

    public void setS_email(String s_email) {
        this.s_email = s_email;
    }

    public String getS_headpic() {
        return s_headpic;
    }

    public void setS_headpic(String s_headpic) {
        this.s_headpic = s_headpic;
    }

    public String getS_idnumber() {
        return s_idnumber;
    }

    public void setS_idnumber(String s_idnumber) {
        this.s_idnumber = s_idnumber;
    }

    public String getS_isqualified() {
        return s_isqualified;
    }

    public void setS_isqualified(String s_isqualified) {
        this.s_isqualified = s_isqualified;
    }

    public String getS_learningsite() {
        return s_learningsite;
    }

    public void setS_learningsite(String s_learningsite) {
        this.s_learningsite = s_learningsite;
    }

    /**
     * Returns the stored login password text exactly as set; this class does no hashing or
     * masking.
     */
    public String getS_loginpwd() {
        return s_loginpwd;
    }

    public void setS_loginpwd(String s_loginpwd) {
        this.s_loginpwd = s_loginpwd;
    }

    public String getS_majorName() {
        return s_majorName;
    }

    public void setS_majorName(String s_majorName) {
        this.s_majorName = s_majorName;
    }

    public String getS_majorgrade() {
        return s_majorgrade;
    }

    public void setS_majorgrade(String s_majorgrade) {
        this.s_majorgrade = s_majorgrade;
    }

    public String getS_mobile() {
        return s_mobile;
    }

    public void setS_mobile(String s_mobile) {
        this.s_mobile = s_mobile;
    }

    /**
     * Like the login password, the payment password is stored and returned unchanged.
     */
    public String getS_paypwd() {
        return s_paypwd;
    }

    public void setS_paypwd(String s_paypwd) {
        this.s_paypwd = s_paypwd;
    }

    public String getS_provinceName() {
        return s_provinceName;
    }

    public void setS_provinceName(String s_provinceName) {
        this.s_provinceName = s_provinceName;
    }

    public String getS_realname() {
        return s_realname;
    }

    public void setS_realname(String s_realname) {
        this.s_realname = s_realname;
    }

    public String getS_studentno() {
        return s_studentno;
    }

    public void setS_studentno(String s_studentno) {
        this.s_studentno = s_studentno;
    }

    public String getS_unitsName() {
        return s_unitsName;
    }

    public void setS_unitsName(String s_unitsName) {
        this.s_unitsName = s_unitsName;
    }

    @Override
    public String toString() {
        // Lists all 31 fields in declaration order, ints bare and strings in single quotes, so an
        // unset e-mail prints as s_email='null'; the two password fields are printed with their
        // values as well.
        return "LoginBean{" +
                "d_balance=" + d_balance +
                ", i_areaCode=" + i_areaCode +
                ", i_cityCode=" + i_cityCode +
                ", i_gender=" + i_gender +
                ", i_id=" + i_id +
                ", i_majorId=" + i_majorId +
                ", i_provinceCode=" + i_provinceCode +
                ", i_state=" + i_state +
                ", i_unitsid=" + i_unitsid +
                ", s_dlGuid='" + s_dlGuid + '\'' +
                ", s_APPCode='" + s_APPCode + '\'' +
                ", s_QQCode='" + s_QQCode + '\'' +
                ", s_WeChatCode='" + s_WeChatCode + '\'' +
                ", s_areaName='" + s_areaName + '\'' +
                ", s_cityName='" + s_cityName + '\'' +
                ", s_createTime='" + s_createTime + '\'' +
                ", s_customerno='" + s_customerno + '\'' +
                ", s_email='" + s_email + '\'' +
                ", s_headpic='" + s_headpic + '\'' +
                ", s_idnumber='" + s_idnumber + '\'' +
                ", s_isqualified='" + s_isqualified + '\'' +
                ", s_learningsite='" + s_learningsite + '\'' +
                ", s_loginpwd='" + s_loginpwd + '\'' +
                ", s_majorName='" + s_majorName + '\'' +
                ", s_majorgrade='" + s_majorgrade + '\'' +
                ", s_mobile='" + s_mobile + '\'' +
                ", s_paypwd='" + s_paypwd + '\'' +
                ", s_provinceName='" + s_provinceName + '\'' +
                ", s_realname='" + s_realname + '\'' +
                ", s_studentno='" + s_studentno + '\'' +
                ", s_unitsName='" + s_unitsName + '\'' +
                '}';
    }
}
