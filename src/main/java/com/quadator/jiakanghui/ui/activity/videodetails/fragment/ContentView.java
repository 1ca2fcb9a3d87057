/*
 * Results ContentPresenter reports: either a loaded page or a failed request with the page it
 * asked for.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

public interface ContentView {
    void success(ContentFragment.RefreshType refreshType, ContentBean bean);
    void failed(ContentFragment.RefreshType refreshType, int nextPage, Exception e);
}
