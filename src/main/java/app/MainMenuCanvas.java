/*
 * Builds the in-game dialog overlays for options, level complete, game over, pause, level target
 * and yes/no confirm, draws them, and sends pointer input to the one on screen. Each dialog has
 * its own ButtonMenu. Each draw method sets its own showing flag and clears the other five. It
 * then paints the dim overlay, a backdrop, a title and that dialog's buttons. pointerPressed,
 * pointerReleased, getSelected and setImages read those flags to choose a menu, so a dialog must
 * be drawn before its input is handled. The constructor reads image sizes from Assets, so those
 * images must be loaded before it runs.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuCanvas
{
	/*********variable Declaration**************/
	private int screenWidth;
	/**
	 * Width and height are kept from the constructor and used to centre the dim overlay, the
	 * titles and the buttons on the screen.
	 */
	private int screenHeight;
	/**
	 * Read while drawing to find which difficulty screen is enabled and to get that screen's
	 * score.
	 */
	private StartMidlet midlet;
	/****************ButtonMenu****************/
	private ButtonMenu optionsMenu,//whenever Opotions is click
	   defaultMenu,//used when no dialog is showing
       levelCompleteMenu,
	   gameOverMenu,
	   pauseMenu,
	   okMenu,
	   confirmMenu;
	/***************Booleans****************/
	private boolean showingOptions=false,//used for option
	                showingGameOver=false,//used for whenever game is closed
				    showingLevelComplete=false,//used for showing Level Complete
					showingPause=false,//used when game is Pause
					showingTarget=false,//used for showing the level target
					showingConfirm=false;//for yes or no option
   /**********************from here offSets are****************/
   private int textOffsetY =5;
   /**
    * Places the level-number image relative to the background's centre: 30 px to the right and,
    * from the next field, 15 px up.
    */
   private int levelOffsetX = 30;
   private int levelOffsetY = 15;

	
	
	
	/*********constructor**********/
   public MainMenuCanvas(MainCanvas parentCanvas, StartMidlet midlet,int screenWidth,int screenHeight)
   {
	 
	  this.screenWidth=screenWidth;
	  this.screenHeight=screenHeight;
	  this.midlet = midlet;			
	
	//This Menu is made objects
	optionsMenu=new ButtonMenu();
	// No buttons are added to defaultMenu here. It gets touches and selection queries only while
	// no dialog flag is set.
	defaultMenu=new ButtonMenu();
System.out.println("------Object create-------");
	gameOverMenu=new ButtonMenu();
	levelCompleteMenu=new ButtonMenu();  
   pauseMenu=new ButtonMenu(); 
   okMenu=new  ButtonMenu(); 
   confirmMenu=new ButtonMenu(); 
   
   /*************************buttons options*********************/
   optionsMenu.add("levels", 3, Assets.levelsImage, Assets.levelsFocusImage,this.screenWidth/2, Assets.background.getHeight()/2+50);
   // Sound and vibration sit 90 px left and right of centre at the background's mid-height. Resume
   // is 50 px above them and levels 50 px below. For example, a 320 px high background puts resume
   // at y=110, sound and vib at 160, and levels at 210.
   optionsMenu.add("sound",1, Assets.soundOn, Assets.soundOnFocus,this.screenWidth/2-90,Assets.background.getHeight()/2);
   optionsMenu.add("vib",2, Assets.vibOn, Assets.vibOnFocus,this.screenWidth/2+90, Assets.background.getHeight()/2); 
   optionsMenu.add("resume", 0, Assets.resumeImage, Assets.resumeFocusImage,this.screenWidth/2,Assets.background.getHeight()/2-50);
   // Each menu calls build() only after all of its add() calls.
   optionsMenu.build();

	  /**************buttons Level Complete*******************/
	
   System.out.println("----------1---------");
   // Level-complete buttons are placed by the panel's height, not the background's. For a 300 px
   // panel, next sits at y=190 and levels 50 px lower at 240.
   levelCompleteMenu.add("next", 0, Assets.nextImage, Assets.nextFocusImage, this.screenWidth/2, Assets.panel.getHeight()/2 + 40);
   levelCompleteMenu.add("levels", 1, Assets.levelsImage, Assets.levelsFocusImage, this.screenWidth/2, (Assets.panel.getHeight()/2 + 40) + 50);
   levelCompleteMenu.build(); 
System.out.println("----------2---------");
  /**************buttons Pause*******************/
   pauseMenu.add("replay", 0, Assets.replayImage, Assets.replayFocusImage,this.screenWidth/2,Assets.panel.getHeight()/2+40);
   pauseMenu.add("levels", 1, Assets.levelsImage, Assets.levelsFocusImage,this.screenWidth/2, (Assets.panel.getHeight()/2 + 40) + 50);
   pauseMenu.build();

   /**************buttons GameOver*******************/
   gameOverMenu.add("replay", 0, Assets.replayImage, Assets.replayFocusImage, this.screenWidth/2, Assets.panel.getHeight()/2 + 30);
   gameOverMenu.add("mainmenu", 1, Assets.mainMenuImage, Assets.mainMenuFocusImage, this.screenWidth/2, (Assets.panel.getHeight()/2 + 30) + 50);
   gameOverMenu.build();
   
   
   /**************buttons ok*******************/
   okMenu.add("ok", 0, Assets.okImage, Assets.okFocusImage,this.screenWidth/2,Assets.background.getHeight()/2+40);
   okMenu.build();
   
   
   /**************buttons Confirm*******************/
   confirmMenu.add("yes", 0, Assets.yesImage, Assets.yesFocusImage,this.screenWidth/2-40,Assets.background.getHeight()/2+50);
   confirmMenu.add("no", 1,Assets.noImage,Assets.noFocusImage,this.screenWidth/2+40,Assets.background.getHeight()/2+50);
   confirmMenu.build();
   
 
 }
 /*******************refreshToggles********************/
   /********Updates the sound and vibration button images*******************/
  public final void refreshToggles() {
  //---------------------------sound status-----------------------
    if(MainCanvas.soundOn == false) 
	  {   
        // Only optionsMenu's sound and vib buttons are swapped here, whatever dialog flag is set.
        // Calling this after a toggle makes the icons match MainCanvas.soundOn and vibrationOn.
        optionsMenu.setImages("sound", Assets.soundOff, Assets.soundOffFocus);
      } else {
               optionsMenu.setImages("sound", Assets.soundOn, Assets.soundOnFocus);
              } 
    //---------------------------vibration status-----------------------!
	if(MainCanvas.vibrationOn==false) 
	  {
       optionsMenu.setImages("vib", Assets.vibOff, Assets.vibOffFocus);
      } else { optionsMenu.setImages("vib", Assets.vibOn, Assets.vibOnFocus); }
	}
	
	/*******************Confirm**********************/
  public final void drawConfirm(Graphics g) {
         // Setting one flag and clearing the rest keeps exactly one dialog active, so the next
         // touch reaches confirmMenu.
         showingConfirm=true;
	     showingTarget=false;
	     showingOptions=false;
		 showingLevelComplete=false;
		 showingPause=false;
		 showingGameOver=false;
 //---------------------overlay---------------//	 
        
	    g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
	 
	//---------------------background---------------// 	
	 g.drawImage(Assets.background,0,0, 0); 
	 
	 // The title is drawn centred on the screen point because of the VCENTER|HCENTER anchor.
	 g.drawImage(Assets.confirmTitle,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
	  
	 confirmMenu.paint(g);
	 
 }
  /*********************OK*****************************/
 public final void drawTarget(Graphics g) { 
	 
      // Marks the target dialog active so that touches and selection go to okMenu.
      showingTarget=true;
	  showingOptions=false;
	  showingLevelComplete=false;
	  showingPause=false;
	  showingGameOver=false;
	  showingConfirm=false;
//---------------------overlay---------------//   
 	  g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
//---------------------background---------------// 	
     g.drawImage(Assets.background,0,0, 0); 
	 g.drawImage(Assets.okTitle,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
	
	 // White bold large text is used for the target number drawn below.
	 g.setColor(255,255,255);
	 g.setFont(GameData.boldLargeFont);
  // The easy screen is checked before the hard one. The survival screen has no branch here, so no
  // target text appears for it.
  if(midlet.easyScreen.enabled){
	// The loop draws only when the count is between 1 and 50, which keeps the index count-1 within
	// 0 to 49. Any other count draws nothing. For example, easyCount 3 prints easyTargets[2].
	for(int i=1;i<=50;i++){
	 if(MainCanvas.easyCount==i){
	 // The x position is the screen centre minus the font height, not minus the string width. The
	 // y position is the centre minus the font height plus textOffsetY.
	 g.drawString(" "+GameData.easyTargets[MainCanvas.easyCount-1] , screenWidth/2-GameData.boldLargeFont.getHeight(),(screenHeight/2-GameData.boldLargeFont.getHeight())+textOffsetY, 0);
	 }
	}
	}else if(midlet.hardScreen.enabled){
	for(int i=1;i<=50;i++){
	if(MainCanvas.hardCount==i){
	g.drawString(" "+GameData.hardTargets[MainCanvas.hardCount-1] , screenWidth/2-GameData.boldLargeFont.getHeight(),(screenHeight/2-GameData.boldLargeFont.getHeight())+textOffsetY, 0);
	}
	}
	}
  
	 // The ok button is painted last, so it stays on top of the target text.
	 okMenu.paint(g);
   
	  
    }
	
	/********************Options********************/
  public final void drawOptions(Graphics g) {
      // Marks options as active so that touches and selection go to optionsMenu.
      showingOptions = true;
      showingLevelComplete=false;
	  showingPause=false;
	  showingGameOver = false;
	  showingTarget=false;
      showingConfirm=false;
	  
//---------------------overlay---------------//	  
	   
	   g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
	   
//---------------------background---------------// 	
      g.drawImage(Assets.background, 0, 0, 0); 
//---------------------level Text---------------// 
	  g.drawImage(Assets.levelsTitle,Assets.background.getWidth()/2-55,Assets.background.getHeight()/2-15, 0);  
	//-----------------------Box for levels --------------- 
	//--loop for diplay
   if(midlet.easyScreen.enabled){
   // The count is checked the same way as in drawTarget: only 1 to 50 picks levelNumbers[count-1].
   // For a 240x320 background the image lands at (150,145).
   for(int i=1;i<=50;i++){
   if(MainCanvas.easyCount==i){
      System.out.println("value of MainMenuCanvas.MAX_LEVEL_EASY ----"+MainCanvas.easyCount);
    g.drawImage(Assets.levelNumbers[MainCanvas.easyCount - 1], Assets.background.getWidth()/2+levelOffsetX, Assets.background.getHeight()/2-levelOffsetY, 0);
	}
   }
   }else if(midlet.hardScreen.enabled){
   // The hard screen is checked only when easy is not enabled, and survival only when neither is.
   for(int i=1;i<=50;i++){
   if(MainCanvas.hardCount==i){
    System.out.println("value of MainMenuCanvas.MAX_LEVEL_HARD ----"+MainCanvas.hardCount);
    g.drawImage(Assets.levelNumbers[MainCanvas.hardCount - 1], Assets.background.getWidth()/2+levelOffsetX, Assets.background.getHeight()/2 - levelOffsetY, 0);
	}
   }
   }else if(midlet.survivalScreen.enabled){
   for(int i=1;i<=50;i++){
   if(MainCanvas.survivalCount==i){
    System.out.println("value of MainMenuCanvas.MAX_LEVEL_SURVIVAL ----"+MainCanvas.survivalCount);
    g.drawImage(Assets.levelNumbers[MainCanvas.survivalCount- 1], Assets.background.getWidth()/2+levelOffsetX, Assets.background.getHeight()/2 - levelOffsetY, 0);
	}
   }
   }
      // Options buttons are painted over the level title and the level number.
      optionsMenu.paint(g);
   
  }
  
  /***************************Level Complete*******************************************************************/
   public final void drawLevelComplete(Graphics g) {
	 // showingLevelComplete routes input to levelCompleteMenu.
	 showingLevelComplete=true;
       // The other five flags are cleared so that only levelCompleteMenu receives input.
       showingGameOver=false;
	  showingPause=false;
	    showingOptions = false;
		 showingTarget=false;
         showingConfirm=false;
//---------------------overlay---------------//	   
     g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);	
//---------------------background---------------//	 
  
 	 g.drawImage(Assets.panel,0,0, 0);  
	 // The title is centred horizontally on the panel and placed 115 px above the panel's vertical
	 // middle.
	 g.drawImage(Assets.levelCompleteTitle,Assets.panel.getWidth()/2,(Assets.panel.getHeight()/2-115), g.VCENTER|g.HCENTER);
	 g.setColor(255,0,0);//Red Color is  set
	 g.setFont(GameData.boldLargeFont);
	 // The score label sits 80 px left of the panel centre. The score string is drawn 60 px right
	 // of centre at the same height.
	 g.drawImage(Assets.scoreLabel, Assets.panel.getWidth()/2-80, Assets.panel.getHeight()/2-55, 0);
	// The first enabled screen supplies the score. If none is enabled, only the label is drawn.
	if(midlet.easyScreen.enabled){
	 g.drawString(": "+midlet.easyScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}else if(midlet.hardScreen.enabled){
	 g.drawString(": "+midlet.hardScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}else if(midlet.survivalScreen.enabled){
	 g.drawString(": "+midlet.survivalScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}
	 // Buttons are painted after the score so that they are drawn over it.
	 levelCompleteMenu.paint(g);
	 
   }
 
  /**************************GameOver************************************************************************/
  public final void drawGameOver(Graphics g) {
    // Marks game over as active so that touches and selection go to gameOverMenu.
    showingGameOver=true;
	 showingPause=false;
	 showingLevelComplete=false;
	 showingOptions = false;
	 showingTarget=false;
     showingConfirm=false;
//---------------------overlay---------------//	 
    
    g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
//---------------------background---------------//    
	g.drawImage(Assets.panel,0,0, 0);			 
     // Game over reuses the level-complete layout: title, score label and score at the same
     // offsets, only the title image differs.
     g.drawImage(Assets.gameOverTitle,Assets.panel.getWidth()/2,(Assets.panel.getHeight()/2-115), g.VCENTER|g.HCENTER);
    g.setColor(255,0,0);
	g.setFont(GameData.boldLargeFont);
	 g.drawImage(Assets.scoreLabel, Assets.panel.getWidth()/2-80, Assets.panel.getHeight()/2-55, 0);
	if(midlet.easyScreen.enabled){
	 g.drawString(": "+midlet.easyScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}else if(midlet.hardScreen.enabled){
	 g.drawString(": "+midlet.hardScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}else if(midlet.survivalScreen.enabled){
	 g.drawString(": "+midlet.survivalScreen.score, Assets.panel.getWidth()/2+60, Assets.panel.getHeight()/2-55, 0);
	}
	 
     	 
	  // Replay and main-menu buttons are painted last.
	  gameOverMenu.paint(g);
	 
   }
   /********************Game Pause ***************************/
  public final void drawPause(Graphics g) {
       // Marks pause as active so that touches and selection go to pauseMenu.
       showingPause=true; 
       showingLevelComplete=false;
	   showingGameOver=false;
	   showingOptions = false;
	    showingTarget=false;
        showingConfirm=false;
//---------------------overlay---------------//    
     g.drawImage(Assets.dimOverlay,screenWidth/2,screenHeight/2, g.VCENTER|g.HCENTER);
//---------------------background---------------//  
	 g.drawImage(Assets.panel,0,0, 0);   
	// The pause title uses the same position as the other panel titles: 115 px above the panel
	// centre.
	g.drawImage(Assets.pauseTitle,Assets.panel.getWidth()/2,(Assets.panel.getHeight()/2 - 115), g.VCENTER|g.HCENTER);
	g.setColor(0x000000);
	g.setFont(GameData.boldLargeFont);
	// Pause draws no score, only the title and its two buttons.
	pauseMenu.paint(g);
   
}
 
   /****************************methods set Images****************************/  

 public final void setImages(String name, Image unselectedImage, Image selectedImage) {
	// Images are changed on the named button of the active menu. If no flag is set nothing
	// changes, because unlike the input methods there is no defaultMenu branch.
	if(showingOptions) { optionsMenu.setImages(name, unselectedImage, selectedImage); }
	else if(showingPause){pauseMenu.setImages(name, unselectedImage, selectedImage);}
    else if(showingLevelComplete){levelCompleteMenu.setImages(name, unselectedImage, selectedImage);}
    else if(showingGameOver){gameOverMenu.setImages(name, unselectedImage, selectedImage);}
    else if(showingTarget){okMenu.setImages(name, unselectedImage, selectedImage);}
	else if(showingConfirm){confirmMenu.setImages(name, unselectedImage, selectedImage);}
	}
  
 
  /**********************************pointer********************************/
  protected final void pointerPressed(int x, int y) {
   // The touch point goes to the active dialog's menu. With no dialog drawn yet it goes to
   // defaultMenu.
   if (showingOptions) {
                        optionsMenu.setTouch(x, y); 
	} else if (showingLevelComplete){
	                     levelCompleteMenu.setTouch(x, y);
	} else if (showingPause){
	                     pauseMenu.setTouch(x, y);
	} else if (showingGameOver){
	                     gameOverMenu.setTouch(x, y);
	} else if (showingTarget){
	                     okMenu.setTouch(x, y);
	} else if (showingConfirm){
	                     confirmMenu.setTouch(x, y);
	} else {
	         defaultMenu.setTouch(x, y); 
	 }
}

  /**************************************************/
  protected final void pointerReleased(int x, int y) {
   // The release is routed by the same flags as the press. It clears the menu that was touched
   // only if no draw call changed the active dialog in between.
   if (showingOptions) {
                    optionsMenu.clearTouch(); 
	 } else if (showingLevelComplete){
	                levelCompleteMenu.clearTouch(); 
	 } else if (showingPause){
	                pauseMenu.clearTouch(); 
	 } else if (showingGameOver){
	                gameOverMenu.clearTouch(); 
	 } else if (showingTarget){
	                okMenu.clearTouch(); 
	 } else if (showingConfirm){
	                confirmMenu.clearTouch(); 
	 } else {
		  defaultMenu.clearTouch();
		  }
}
  /**************************************************/
  protected final String getSelected() {
  // Returns the name given to add() on the active menu, such as "replay" or "yes", for the caller
  // to compare.
  if (showingOptions) { return optionsMenu.getSelectedName(); }
   else if (showingLevelComplete) { return levelCompleteMenu.getSelectedName(); }
   else if(showingPause) { return pauseMenu.getSelectedName();}
   else if (showingGameOver) { return gameOverMenu.getSelectedName();}
   else if (showingTarget) { return okMenu.getSelectedName();}
   else if (showingConfirm) { return confirmMenu.getSelectedName();}
  
   else {return defaultMenu.getSelectedName(); }
  }

}
