// Stand-in for the update-check service's feature names (com.pgyer.pgyersdk, not served here).
package com.pgyer.pgyersdk.pgyerenum;

public enum FeatureEnum {
    CHECK_UPDATE
}
