// Stand-in for com.common.control's in-app product entry; no store is queried here (billing answers unpaid).
package com.common.control.model;

public class PurchaseModel {
    public PurchaseModel(String productId, String type) {
    }
}
