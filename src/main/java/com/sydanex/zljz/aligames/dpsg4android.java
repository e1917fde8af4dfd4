package com.sydanex.zljz.aligames;

import android.app.Activity;

//游戏主界面，游戏画面由引擎绘制
public class dpsg4android extends Activity
{
}
