/*
 * Checks that getSubListData puts a bullet before each item, joins the items with the separator
 * and adds none after the last, and gives an empty string for an empty list.
 */
package com.garrovex.supermirror.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FAQCastModelTest {

    @Test
    public void bulletsEachItemAndSeparatesAllButTheLast() {
        FAQCastModel model = new FAQCastModel("Q", Arrays.asList("a", "b"));
        assertEquals("\u2022 a\n\u2022 b", model.getSubListData("\n"));
        model.setSubList(Collections.emptyList());
        assertEquals("", model.getSubListData("\n"));
    }
}
