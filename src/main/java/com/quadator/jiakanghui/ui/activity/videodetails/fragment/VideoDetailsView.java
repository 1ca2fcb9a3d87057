/*
 * Results VideoDetailsPresent reports: course details, any failed request, and a finished collect
 * or like operation together with the cType that was sent.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import com.quadator.jiakanghui.ui.activity.videodetails.VideDetailsBean;
import com.quadator.jiakanghui.ui.activity.videodetails.VideoDetailCollectandParseBean;

public interface VideoDetailsView {
    void success(VideDetailsBean bean);

    void failed(Exception e );
    void opSuccess(VideoDetailCollectandParseBean bean, String cType);


}
