/*
 * Declares the package-private load and show steps that a reward ad wrapper implements.
 */
package com.ixdetra.ylhad.rewardAd;

import android.app.Activity;

abstract class FetchAndShowRewardAd {
   abstract WrapRewardAd loadAd() ;
   abstract void showAd(Activity activity) ;
}
