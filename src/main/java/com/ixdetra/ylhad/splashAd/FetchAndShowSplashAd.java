/*
 * Declares the package-private fetch and show steps, in normal and full-screen form, that a splash
 * ad wrapper implements.
 */
package com.ixdetra.ylhad.splashAd;

import android.view.ViewGroup;

abstract class FetchAndShowSplashAd {
   abstract WrapSplashAd fetch() ;
   abstract WrapSplashAd fetchFullScreen(SplashEntity splashEntity) ;
   abstract void show(ViewGroup container);
   abstract void showFullScreen(ViewGroup container, WrapSplashAd wrapSplashAd) ;
}
