// Stand-in for the cocos2d-x engine's Cocos2dxHelper, which this project does not hold: only the one
// member VideoActivity calls. The folder comes from the system property cocos2dx.realpath (empty when unset).
package org.cocos2dx.lib;

public class Cocos2dxHelper
{
	//游戏文件所在的目录
	public static String getRealPath()
	{
		return System.getProperty("cocos2dx.realpath", "");
	}
}
