/*
 * Plays a video full-screen in landscape, its path built from the Cocos2dxHelper real path plus a
 * filename taken from the starting intent. onCreate sets the window flags before loading the
 * layout, starts playback, then wires three handlers. The completion and error handlers both null
 * the view and controller fields and finish the activity. The skip button seeks to the end and
 * opens dpsg4android. The nulled m_clVideoView is the state the skip handler checks before acting.
 */
package com.sydanex.zljz.aligames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import org.cocos2dx.lib.Cocos2dxHelper;

public class VideoActivity extends Activity
{
	VideoActivity				m_MainActivity;
	MediaPlayer					m_clPlayer;
	SurfaceView					m_clSurface;
	SurfaceHolder				m_clSurfaceHolder;
	VideoView					m_clVideoView;
	MediaController				m_clController;
	String						m_strFileName;
	Button						m_clBtnJump;
	
	//各种初始化，固定格式
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
         WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //保持渲染
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //横屏
        // The anonymous click listener uses this reference as the Context for its Intent, and the
        // completion handler sets it back to null.
        this.m_MainActivity=this;
	    //读取布局配置文件
		setContentView(R.layout.videoview);   
		
		//读取视频文件名
		// The starting intent must carry a "filename" extra naming the video.
		m_strFileName=this.getIntent().getExtras().getString("filename");

        //各种控件
		m_clVideoView 	= this.findViewById(R.id.VideoView01);
		// The two strings are joined with nothing in between, so "/files/" plus "intro.mp4" gives
		// "/files/intro.mp4".
		m_clVideoView.setVideoPath(Cocos2dxHelper.getRealPath()+m_strFileName);
		m_clVideoView.start();
		//完成事件
	    m_clVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
        	  // Clearing m_clVideoView here is what makes a later skip tap return early instead of
        	  // touching a finished player.
        	  m_clController    = null;
        	  m_clVideoView     = null;
        	  VideoActivity.this.finish();
        	  m_MainActivity = null;	             	       
            }
        });
	    
	    //跳过按钮事件
	    m_clBtnJump=this.findViewById(R.id.jumpbtn);
	    // The click field is set by its initializer while the object is constructed, so it is
	    // already non-null when onCreate assigns it here.
	    m_clBtnJump.setOnClickListener(click);	
	    
	    //视频出错事件
	    m_clVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
	            @Override
	            public boolean onError(MediaPlayer mp, int what, int extra) {
	            	 m_clController    = null;
	           	     m_clVideoView     = null;
	           	     VideoActivity.this.finish();
	                return false;
	            }
	        });	    
	}
		
	//点击跳过按钮事件
    View.OnClickListener click=new View.OnClickListener()
    {
  	  public void onClick(View v) 
  	   { 
  		   // Seeks to the end of the video, then opens the dpsg4android screen.
  		   // Once the video has ended or failed the screen is already closing, so a tap does nothing.
  		   if (m_clVideoView == null)
  			   return;
  		   m_clVideoView.seekTo(m_clVideoView.getDuration());
  		   Intent t_intent 	= new Intent();
  		   t_intent.setClass(m_MainActivity, dpsg4android.class);
  		   m_MainActivity.startActivity(t_intent);	
  	   }			
    };	
}
