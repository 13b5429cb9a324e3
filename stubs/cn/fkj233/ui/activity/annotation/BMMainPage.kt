// Stand-in for the settings UI library's main-page annotation: the page's title.
package cn.fkj233.ui.activity.annotation

annotation class BMMainPage(val title: String)
