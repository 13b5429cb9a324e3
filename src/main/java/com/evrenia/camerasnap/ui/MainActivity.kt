/*
 * Shows MainPage as the whole window, titled from its BMMainPage annotation.
 */
package com.evrenia.camerasnap.ui

import android.app.Activity
import android.os.Bundle

import cn.fkj233.ui.activity.annotation.BMMainPage

import com.evrenia.camerasnap.ui.page.MainPage

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getAnnotation returns null if MainPage loses BMMainPage, and this line would then throw.
        title = MainPage::class.java.getAnnotation(BMMainPage::class.java).title
        setContentView(MainPage().also { it.activity = this; it.onCreate() }.rows)
    }
}
