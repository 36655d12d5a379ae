/*
 * Holds one face record as a plain data object: Id and GrpId numbers, personal text fields, four
 * image strings, a Feature string, a per-channel alarm list, and SnapId, Similarity and Score
 * values. Each field is private. Each getter returns its field, and each setter assigns its field,
 * with no checks. Equality and hashing look only at Id, so two instances count as the same record
 * whenever their Id values match, whatever their other fields hold.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class FaceInfoBean {

    /**
     * Sole key for equals and hashCode. A bean whose Id was never set keeps the default 0, so it
     * equals every other bean with an unset Id.
     */
    private long Id;
    private long GrpId;
    private String Name;
    private String Country;
    private String Nation;
    private String NativePlace;
    private String IdCode;
    private String Job;
    private String Phone;
    private String Email;
    private String Domicile;
    private String Remark;
    /**
     * Four separate image slots rather than a list. Each stays null until set, and none depends on
     * another.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Feature;
    /**
     * The setter stores the caller's list reference as it is, so later changes to that list show
     * through this bean.
     */
    private List<Integer> EnableChnAlarm;
    private long SnapId;
    /**
     * Held as a double, unlike the int Similarity in GroupBean, so the two values are not
     * interchangeable without a conversion.
     */
    private double Similarity;
    private int Score;
    private int Sex;
    private int Age;
    private int Chn;
    private int ModifyCnt;
    private int FtVersion;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getGrpId() {
        return GrpId;
    }

    public void setGrpId(long grpId) {
        GrpId = grpId;
    }


    public long getSnapId() {
        return SnapId;
    }

    public void setSnapId(long snapId) {
        SnapId = snapId;
    }

    public double getSimilarity() {
        return Similarity;
    }

    public void setSimilarity(double similarity) {
        Similarity = similarity;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public int getChn() {
        return Chn;
    }

    public void setChn(int chn) {
        Chn = chn;
    }

    public int getModifyCnt() {
        return ModifyCnt;
    }

    public void setModifyCnt(int modifyCnt) {
        ModifyCnt = modifyCnt;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public String getFeature() {
        return Feature;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(String nativePlace) {
        NativePlace = nativePlace;
    }

    public String getIdCode() {
        return IdCode;
    }

    public void setIdCode(String idCode) {
        IdCode = idCode;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String job) {
        Job = job;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getDomicile() {
        return Domicile;
    }

    public void setDomicile(String domicile) {
        Domicile = domicile;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getFtVersion() {
        return FtVersion;
    }

    public void setFtVersion(int ftVersion) {
        FtVersion = ftVersion;
    }


    public List<Integer> getEnableChnAlarm() {
        return EnableChnAlarm;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        EnableChnAlarm = enableChnAlarm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // FaceInfoBean, even with the same Id.
        if (o == null || getClass() != o.getClass()) return false;
        FaceInfoBean that = (FaceInfoBean) o;
        // Every other field is ignored, so a HashSet, or a HashMap keyed on these beans, keeps
        // only the first of several records that share an Id.
        return Id == that.Id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit Id into 32 bits the same way Long.hashCode does, by XORing the high
        // half with the low half. Example: Id 4294967297 (high half 1, low half 1) hashes to 1 ^ 1
        // = 0, the same hash as Id 0. This is a permitted collision, since equals still tells the
        // two apart.
        return (int) (Id ^ (Id >>> 32));
    }
}
