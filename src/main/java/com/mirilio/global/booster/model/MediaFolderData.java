package com.mirilio.global.booster.model;

import java.util.List;

/**
 * A folder of shared storage that holds media, with the media files found in it and their total
 * length.
 */
public class MediaFolderData {

    private String folderName;
    private double length;
    private List<MediaFileModel> mediaFileList;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public List<MediaFileModel> getMediaFileList() {
        return mediaFileList;
    }

    public void setMediaFileList(List<MediaFileModel> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}
