/*
 * Reuses PictureSelector's item dialog with its layout and behaviour unchanged, and changes only
 * the label of one entry.
 */
package com.quadator.jiakanghui.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.jiakanghui.R;

/**
 * 底部选择框"拍照 / 从相册选择 / 取消": 沿用 PictureSelector 的选择框, 点击回调 0 拍照, 1 相册, 点后自动关闭
 */
public class PhotoItemSelectedDialog extends com.luck.picture.lib.dialog.PhotoItemSelectedDialog {

    /**
     * Creates the dialog with no arguments; nothing is put into a Bundle.
     */
    public static PhotoItemSelectedDialog newInstance() {
        return new PhotoItemSelectedDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The super call comes first so the layout's views exist; then the video entry's text is
        // replaced, so that button reads as picking from the album.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.picture_tv_video)).setText("从相册选择");
    }
}
