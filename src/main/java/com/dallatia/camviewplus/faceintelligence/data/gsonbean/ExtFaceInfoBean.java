/*
 * AIAddExtFaceInfosActivity builds one with only FaceId and Image set when it adds a photo,
 * leaving Id at 0. It reads Image back from replies to draw thumbnails.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * An extra photo of an added face: its own id, the face it belongs to and the image (base64).
 */
public class ExtFaceInfoBean {
    private long Id;
    private long FaceId;
    private String Image;

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getFaceId() {
        return FaceId;
    }

    public void setFaceId(long FaceId) {
        this.FaceId = FaceId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
