package com.mirilio.global.booster.event;

import com.mirilio.global.booster.model.MediaFileModel;

import java.util.List;

/**
 * Posted on RxBus after files were deleted, so the folder screens drop them.
 */
public class UpdateFolderData {

    private final List<MediaFileModel> mediaFileModels;

    public UpdateFolderData(List<MediaFileModel> mediaFileModels) {
        this.mediaFileModels = mediaFileModels;
    }

    public List<MediaFileModel> getMediaFileModels() {
        return mediaFileModels;
    }
}
