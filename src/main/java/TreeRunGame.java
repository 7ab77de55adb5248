/*
 * An endless runner on a MIDP GameCanvas. A background thread advances one game step per pass and
 * repaints, while key and pointer callbacks change a shared screen-state number and the fields
 * each screen reads. Each pass of run calls repaint and serviceRepaints, then sleeps or moves the
 * world according to screenState. paint draws the screen for that state, and in the playing state
 * drawScene also detects hits and pickups, rolls the next objects and switches state.
 * pointerPressed only turns touch regions into key codes for keyPressed, and coins, upgrade levels
 * and the top five distances are loaded through GameHelper at construction and saved when the main
 * menu quits.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

/**
 * The canvas is both the view and the whole game state. run on its own thread, and keyPressed,
 * pointerPressed and paint on the platform's side, all read and write the same plain fields. A
 * change to what one field means must therefore be followed through all four methods and
 * drawScene.
 */
public class TreeRunGame extends GameCanvas implements Runnable {
	//////////////// Игровые флаги и параметры ////////////////
	private boolean running = true, jumping = false;
	/**
	 * Flipped by every paint of the intro, main menu, course and map screens, and by the HUD while
	 * a power-up has 15 or fewer steps left. This gives an on/off pattern at the pace of each
	 * screen's repaints.
	 */
	private boolean blinkOn = false;
	/**
	 * Each flag is set when the hero meets that wave's collectable at its pickup step (9 for the
	 * first wave, 16 for the second) and cleared when the wave rolls its next object. It stops a
	 * repeated paint of the same step from counting the pickup twice, and it hides the object for
	 * the rest of its approach.
	 */
	private boolean collectedLane1 = false, collectedLane2 = false; // Подбор предмета на полосах
	/**
	 * Recomputed by the run loop from superTimer on every game step. While true, every collision
	 * check in drawScene is skipped and the hero is drawn with the super and touming images.
	 */
	private boolean invincible = false; // Режим неуязвимости
	/**
	 * Derived in drawScene from countdown: it is true while countdown is above zero. While it is
	 * true, the run loop only sleeps a second and lowers countdown, so the world stays still until
	 * the count reaches zero and the next paint clears the flag.
	 */
	private boolean countingDown = false; // Активен отсчёт перед стартом
	/**
	 * Set only when a fire obstacle ends a run with no lives left, so the results screen adds the
	 * huoshao image. Confirming either entry on that screen clears it.
	 */
	private boolean burning = false; // Если сгорели в огне

	/**
	 * Read once in the constructor, after full-screen mode is requested. Many layouts mix these
	 * sizes with fixed pixel positions.
	 */
	private int screenWidth, screenHeight; // Размеры экрана
	/**
	 * runFrame cycles 1 to 5 for the ground sprite. The hero is anchored at the horizontal centre
	 * and 100 px above the bottom, and laneOffset is added to that x.
	 */
	private int runFrame = 1, playerBaseX = 0, playerBaseY = 0; // Анимация бега и позиция героя
	/**
	 * Grows by 0.33 per game step, so the whole number shown goes up by one about every three
	 * steps. It chooses the step delay, arms the milestone plate and is the score passed to
	 * insertHighScore.
	 */
	private float distance = 0; // Пройденное расстояние
	/**
	 * Stays 0 on the ground. During a jump the run loop counts it 1, 2, 3 and then back to 0, and
	 * drawScene uses it to pick the jump image and height.
	 */
	private int jumpFrame = 0; // Кадр прыжка
	/**
	 * Left subtracts 50 only from 0 or 50, and right adds 50 only to -50 or 0, so the value stays
	 * on the three lanes. Collision and pickup tests compare it with exactly 0, -50 and 50.
	 */
	private int laneOffset = 0; // Смещение по полосе (-50, 0, +50)

	/**
	 * menuIndex runs 0 to 3, wraps with up and down, and picks start, shop, help or ratings.
	 * mapIndex runs 1 to 3 and picks the water, mountain or grass background and the map preview.
	 */
	private int menuIndex = 0, mapIndex = 1; // Пункт меню и выбранная карта
	/**
	 * Advanced once per game step. scrollPhase cycles 1 to 3 to shift the background, ladderFrame
	 * alternates 1 and 2, and flickerPhase counts 3, 2, 1.
	 */
	private int flickerPhase = 4, scrollPhase = 1, ladderFrame = 1; // Эффекты прокрутки
	/**
	 * Each lane track is 0, 1 or 2 and is chosen again when its wave wraps. For collectables it
	 * selects centre, left or right. For the two-tree rows it selects which pair of lanes is
	 * blocked. brickLayout cycles 1 to 3 through the brick patterns.
	 */
	private int lane1Track = 0, lane2Track = 0, brickLayout = 1; // Расположение дорожки

	/**
	 * Type codes as drawScene reads them: 1 is a coin, 2 a full-width obstacle that only a jump
	 * clears, 3 trees on two of the three lanes, 4 a pickup that starts speedTimer and 5 one that
	 * starts superTimer. Both start at 0, which draws nothing for that wave until its first roll.
	 */
	private int obstacle1Type = 0, obstacle2Type = 0; // Тип объекта на полосе
	/**
	 * Step counters for the two waves. The first runs 0 to 13 and wraps at cycleLength. The second
	 * stays at 0 until the first reaches 7, then runs 8 to 20 before wrapping. Drawing, hits,
	 * pickups and rolls are all keyed to exact step values.
	 */
	private int obstacle1Pos = 0, obstacle2Pos = 0; // Позиция объектов по y
	/**
	 * Cycles 0, 1, 2 each step and selects the column of a collectable sprite sheet. The source x
	 * is the frame width times coinFrame, so frame 2 of the 50-px sheet starts at x = 100.
	 */
	private int coinFrame = 0; // Кадр анимации монеты
	/**
	 * lives is reset to lifeLevel at the start of every run, and each continue spends one.
	 * pauseIndex and optionIndex each wrap over 0 to 2.
	 */
	private int lives = 0, pauseIndex = 0, optionIndex = 0; // Жизни, пауза, опции
	/**
	 * coins is the saved total. It grows by the run's coins when the results screen is confirmed
	 * and shrinks with shop purchases. gameOverIndex toggles between 0 (play again) and 1 (menu).
	 * shopIndex wraps over 0 to 3, where 3 is the back entry.
	 */
	private int coins = 0, gameOverIndex = 0, shopIndex = 0; // Монеты и GameOver

	/**
	 * Page 1 to 3, wrapping both ways. It picks the course image and the "n / 3" label.
	 */
	private int courseNumber = 1; // Номер страницы раздела course
	/**
	 * Either "tree2" or "fire", set at each roll from the roll's parity. drawScene tests it with
	 * ==. That matches only because nothing but string literals is ever assigned here, and Java
	 * interns literals.
	 */
	private String obstacle1Kind = "tree2", obstacle2Kind = "tree2";

	/**
	 * milestoneValue holds the distance shown on the plate. milestoneTimer counts the game paints
	 * left for it, starting from 9.
	 */
	private int milestoneTimer = 0, milestoneValue = 0;
	/**
	 * Persistent block in a fixed order. Slot 0 is forced to 1 when it reads 0, slot 1 holds
	 * coins, slots 2, 3 and 4 hold the invisibility, speed and life levels, and slots 5 to 9 hold
	 * the top five distances. The constructor and the quit path must use the same order.
	 */
	private int[] highScores = new int[10];
	/**
	 * Image name prefix for each wave's collectable, set from its type in drawScene (yellow, red
	 * or blue) and reset to yellow when a run starts.
	 */
	private String coinColor1 = "yellow", coinColor2 = "yellow";
	/**
	 * Coins picked up in the current run. They join the saved total only when the results screen
	 * is confirmed, and are zeroed when the next run starts.
	 */
	private int runCoins = 0;
	/**
	 * Milliseconds the run loop sleeps after each game step. It falls from 160 toward 70 as
	 * distance grows and is set to 85 while speedTimer runs.
	 */
	private int frameDelay = 0; // Задержка кадра

	///////////////////// Таймеры эффектов /////////////////////
	private int speedTimer = 0, superTimer = 0;
	/**
	 * Each upgrade level is 0 to 3, bought in the shop at rising prices and kept in the save
	 * block. At level 0, a wave-one speed or invisibility roll becomes an ordinary coin.
	 */
	private int invisibilityLevel = 0, speedLevel = 0, lifeLevel = 0; // Уровень способностей
	/**
	 * Top five distances in descending order, kept that way by insertHighScore. A 0 marks an empty
	 * place, and the ratings screen draws it as dashes.
	 */
	private int highScore1 = 0, highScore2 = 0, highScore3 = 0; // Рейтинг
	private int highScore4 = 0, highScore5 = 0;

	///////////////////// Обратный отсчёт /////////////////////
	private static int cycleLength = 14;
	/**
	 * countdown holds the seconds left before play restarts, and every path back into the game
	 * sets it to 3. tickCount alternates between 1 and 2 after each playing step.
	 */
	private int tickCount = 0, countdown = 3;

	/**
	 * The current screen, used as the switch key by run, paint, keyPressed and pointerPressed.
	 * States that have no case in run, such as 7, 11, 13, 14, 17 and 19, get no sleep there, so
	 * they are repainted again straight away.
	 */
	private int screenState = 2;
	//2-запрос звука 3-заставка 5-главное меню 6-опции 7-помощь 11-пауза
	//12-игра 13-проигрыш 14-магазин 15-раздел course
	//16-выбор карты 17-продолжение за жизнь 19-рейтинг

	private GameHelper sound = new GameHelper();

	/**
	 * The latest 1 to 100 roll for each wave. Its range picks the next type, and for full-width
	 * obstacles its parity picks the kind.
	 */
	private int obstacle1Roll = 0;
	private int obstacle2Roll = 0;
	//////////////////////////////// Деревья /////////////////////////////
	private Image tree1Image, tree2Image, tree3Image, tree4Image, tree5Image,
	tree6Image, tree7Image, tree8Image, tree9Image, tree10Image,
	tree11Image, tree12Image, tree13Image;
	/**
	 * Frames 1 to 12 of the tree2 full-width obstacle, loaded once here and drawn directly. The
	 * thirteen images above are the growing frames of the two-lane trees. Fire frames and all
	 * other images are fetched by name through GameHelper.loadImage on each paint.
	 */
	private Image tree21Image, tree22Image, tree23Image, tree24Image,
	tree25Image, tree26Image, tree27Image, tree28Image, tree29Image,
	tree210Image, tree211Image, tree212Image;

	/**
	 * Builds the canvas, loads the save block and the tree images, and starts the game thread
	 * last, so the first pass of run already sees the screen size, levels and images. The midlet
	 * argument is not stored.
	 */
	protected TreeRunGame(MIDlet midlet) {
		//Конструктор
		super(false);
		// The GameCanvas(false) call above leaves ordinary key events on, so keyPressed receives
		// every press. Full-screen mode is requested before the size is read.
		super.setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		playerBaseX = screenWidth / 2;
		// Example: on a 240 by 320 screen the hero sits at (120, 220).
		playerBaseY = screenHeight - 100;

		// Fills the ten-slot array from storage. The lines below unpack it using the fixed slot
		// layout described at the field.
		GameHelper.loadHighScores(highScores);
		if (highScores[0] == 0) {highScores[0] = 1;}
		coins = highScores[1];
		{invisibilityLevel = highScores[2];
		// The levels and the five scores come from slots 2 to 9. Coins were taken from slot 1 just
		// above.
		speedLevel = highScores[3];
		lifeLevel = highScores[4];
		highScore1 = highScores[5];
		highScore2 = highScores[6];
		highScore3 = highScores[7];
		highScore4 = highScores[8];
		highScore5 = highScores[9];}

		// If any load throws IOException, the images after it in this block stay null and the
		// exception is only printed. Construction carries on and the thread still starts.
		try {
			// Изображения для деревьев
			tree1Image = Image.createImage("/tree1.png");
			tree2Image = Image.createImage("/tree2.png");
			tree3Image = Image.createImage("/tree3.png");
			tree4Image = Image.createImage("/tree4.png");
			tree5Image = Image.createImage("/tree5.png");
			tree6Image = Image.createImage("/tree6.png");
			tree7Image = Image.createImage("/tree7.png");
			tree8Image = Image.createImage("/tree8.png");
			tree9Image = Image.createImage("/tree9.png");
			tree10Image = Image.createImage("/tree10.png");
			tree11Image = Image.createImage("/tree11.png");
			tree12Image = Image.createImage("/tree12.png");
			tree13Image = Image.createImage("/tree13.png");
			// Кадры препятствия tree2
			tree21Image = Image.createImage("/tree21.png");
			tree22Image = Image.createImage("/tree22.png");
			tree23Image = Image.createImage("/tree23.png");
			tree24Image = Image.createImage("/tree24.png");
			tree25Image = Image.createImage("/tree25.png");
			tree26Image = Image.createImage("/tree26.png");
			tree27Image = Image.createImage("/tree27.png");
			tree28Image = Image.createImage("/tree28.png");
			tree29Image = Image.createImage("/tree29.png");
			tree210Image = Image.createImage("/tree210.png");
			tree211Image = Image.createImage("/tree211.png");
			tree212Image = Image.createImage("/tree212.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Started after every field above is set, and it lives until running is cleared.
		new Thread(this).start();
	}

	/**
	 * The game thread. Each pass paints the current screen and waits for that paint, then either
	 * sleeps or advances one game step depending on screenState. Any exception ends the loop for
	 * good after its stack trace is printed.
	 */
	@Override
	public final void run() {
		//Цикл игры (состояния)
		try {
			// running is checked only between passes, so clearing it ends the thread after the
			// current pass completes.
			while (running) {
				// repaint only queues a paint, which runs later on the UI thread; serviceRepaints
				// waits for it, so every step of the run is drawn and checked once.
				repaint();
				serviceRepaints();

				// Menu-like screens only pause between repaints, for 200 ms or 100 ms. That pause
				// also sets the pace of their blinking arrows and text.
				switch (screenState) {

				case 2 :
				case 3 :
				case 6 :
				case 16 :
					Thread.sleep(200);
					break;

				// The main menu and the course pages repaint every 100 ms, twice as often as the
				// screens above.
				case 5 :
				case 15  :
					Thread.sleep(100);
					break;

				case 12 : // Игра
					// During a countdown the world is frozen: each pass waits one second and
					// lowers countdown. When it reaches 0, the next paint clears countingDown and
					// steps resume in that same pass.
					if (countingDown) {
						if (countdown > 0) {
							Thread.sleep(1000);
							countdown--;
						}
						break;
					}
					// The step delay falls with distance in bands, from 160 ms below 100 down to
					// 70 ms beyond 2000. Since distance gains 0.33 per step, the first band lasts
					// about 300 steps, close to 50 s at 160 ms each.
					if (!countingDown) {
						if (tickCount==2) {tickCount=0;}
						if (distance<100){
							frameDelay=160;
						}
						else if(distance>100 && distance<=200){
							frameDelay=150;
						}
						else if(distance>200 && distance<=300){
							frameDelay=140;
						}
						else if(distance>300  && distance<=400){
							frameDelay=130;
						}
						else if(distance>400 && distance<=500){
							frameDelay=120;
						}
						else if(distance>500 && distance<=700){
							frameDelay=110;
						}
						else if(distance>700 && distance<=900){
							frameDelay=100;
						}
						else if(distance>900 && distance<=1200){
							frameDelay=90;
						}
						else if(distance>1200 && distance<=2000){
							frameDelay=80;
						}
						else if(distance>2000){
							frameDelay=70;}
						// Distance is added after the delay is chosen, so this step's band is the
						// one for the distance before the step.
						distance+=0.33;
						// scrollPhase and brickLayout cycle 1, 2, 3, ladderFrame cycles 1, 2 and
						// coinFrame cycles 0, 1, 2. Each counter wraps in the step that reaches
						// its limit, so the limit value itself is never painted.
						scrollPhase++;
						if (scrollPhase==4) {scrollPhase=1;}
						flickerPhase--;
						if (flickerPhase==0) {flickerPhase=3;}
						// Wave one advances every step. When it reaches 7, wave two is restarted
						// at 7 and then incremented below in the same pass, so wave two is first
						// painted at 8.
						obstacle1Pos++;
						if (obstacle1Pos==7) {obstacle2Pos=7;}
						// At 14, wave one wraps to 0 and takes a new lane track. Its new type was
						// already rolled by drawScene while it stood at 13.
						if (obstacle1Pos==cycleLength) {obstacle1Pos=0;
						lane1Track=GameHelper.randomInt(0,2);}
						// Wave two moves only while non-zero and wraps at 21 (cycleLength + 7).
						// Traced from its restart: wave one at 7 gives wave two 8, wave one at 0
						// gives 15, and wave one at 6 gives 21, which wraps to 0. So wave two's
						// step 16 comes with wave one at 1, and its roll step 20 with wave one at
						// 5.
						if (obstacle2Pos>0) {obstacle2Pos++;
						if (obstacle2Pos==cycleLength+7) {obstacle2Pos=0;
						lane2Track=GameHelper.randomInt(0,2);}}
						brickLayout++;
						if (brickLayout==4) {brickLayout=1;}
						ladderFrame++;
						if (ladderFrame==3) {ladderFrame=1;}
						coinFrame++;
						if (coinFrame==3) {coinFrame=0;}
						// A jump takes four steps: jumpFrame goes 1, 2, 3, and at 4 it returns to
						// 0 with runFrame reset to 1 and jumping cleared. The run frame then
						// advances in the same pass, so the first ground frame drawn after a jump
						// is 2.
						if (jumping) {jumpFrame++;
						if (jumpFrame==4) {jumpFrame=0;
						runFrame=1;
						jumping=false;}}
						if (!jumping) {runFrame++; // Движение героя
						if (runFrame==6) {runFrame=1;}}
						// A running speed pickup replaces the distance-based delay with 85 ms for
						// each remaining step. For example, 60 steps at 85 ms last about 5.1 s.
						if (speedTimer>0) {frameDelay=85;speedTimer--;}
						// invincible follows superTimer. The step that lowers the timer from 1 to
						// 0 also clears invincible, so a timer of 60 keeps the hero invincible for
						// the paints after the first 59 steps.
						if (superTimer>0) {invincible=true;superTimer--;}
						if (superTimer==0) {invincible=false;}

						// The sleep comes after the world update, so the paint at the top of the
						// next pass shows the state just computed.
						Thread.sleep(frameDelay);

						tickCount++;
					}
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//////////////// Обработка касаний экрана ////////////////
	@Override
	protected final void pointerPressed(int x, int y) {
		// Touch input is turned into the same codes as keys: -6 and -7 for the soft keys, -5 for
		// centre, -1 for up, and -3 and -4 for left and right. That keeps all screen logic in
		// keyPressed. Most hit areas are fixed pixel rectangles.
		switch (screenState) {
		case 2 : // Запрос звука
			// The soft-key areas are the bottom corners, 60 px wide and 40 px tall.
			if (x <= 60 && y >= screenHeight - 40)
			{     keyPressed(-6);       // Левый софт-кей
			break;
			}
			if (x >= screenWidth - 60 && y >= screenHeight - 40)
			{   keyPressed(-7);      // Правый софт-кей
			break;
			}
			break;

		case 3 :  //заставка
			// This test is true for any touch on the screen, so a tap anywhere leaves the intro.
			if (x >= 0 && x <= screenWidth || y >= 0 && y <= screenHeight)
			{    keyPressed(-5);       // Центр
			break;
			}
			break;

		case 5 :  //главное меню
			// The bottom corners act as soft keys. Through keyPressed, the left one saves and
			// quits, and the right one opens the course pages.
			if (x >= 0 && x <= 60 && y >= screenHeight - 40)
			{     keyPressed(-6);
			} else
				if (x >= screenWidth - 60 && y >= screenHeight - 40) {
					keyPressed(-7);
				}
			// A tap in this column selects an entry by its band and confirms it at once. For
			// example, x = 100, y = 240 picks entry 1, the shop. A tap in the column outside the
			// four bands still confirms whichever entry was already selected.
			if (x >= 70 && x <= 175) {
				if (y >= 197 && y < 227) {
					menuIndex = 0;
				} else
					if (y >= 227 && y < 255) {
						menuIndex = 1;
					} else
						if (y >= 255 && y < 281) {
							menuIndex = 2;
						} else
							if (y >= 281 && y < 310) {
								menuIndex = 3;
							}
				keyPressed(-5);
				break;
			}
			break;

		case 6 : //опции
			// The bands are measured from the bottom. On a 320-px screen they are y 150 to 175 for
			// the sound toggle, 260 to 285 for resume, and 285 to 320 for back. y = 285 counts as
			// resume because that band is tested first.
			if (x >= 0 && x <= 240 && y >= screenHeight-170 && y <= screenHeight-145){
				optionIndex = 0;
				keyPressed(-5);
				break;}
			if (x >= 0 && x <= 240 && y >= screenHeight-60 && y <= screenHeight-35){
				optionIndex = 1;
				keyPressed(-5);
				break;}
			if (x >= 0 && x <= 240 && y <= screenHeight && y >= screenHeight-35){
				optionIndex = 2;
				keyPressed(-5);
				break;}
			break;

		case 7 : //помощь
			// As on the intro, any tap on the help screen returns to the main menu.
			if (x >= 0 && x <= screenWidth || y >= 0 && y <= screenHeight)
			{    keyPressed(-5);       // Центр
			break;
			}
			break;

		case 11 : //пауза
			// Three 35-px bands from the bottom pick the entry, then centre confirms it. On a
			// 320-px screen, y 215 to 249 resumes, 250 to 284 opens options and 285 or more quits
			// to the menu. A tap higher up confirms whatever is already selected.
			if (y >= screenHeight - 35) {pauseIndex = 2;}
			else if (y >= screenHeight - 70 && y < screenHeight - 35) {pauseIndex = 1;}
			else if (y >= screenHeight - 105 && y < screenHeight - 70) {pauseIndex = 0;}
			keyPressed(-5);       // Центр
			break;


			///////////////////////////// Основной бег /////////////////////////////
		case 12 : // Игра

			// The bottom-right corner pauses. The upper middle strip (x 86 to 154, y up to 160)
			// jumps, and the 80-px left and right edges above y 280 change lane.
			if (x >= screenWidth - 60 && y >= 280) {
				keyPressed(-7);
			}

			if (y <= 160 && y >= 0 && x > 85 && x < 155) {
				keyPressed(-1);          // Прыжок
			}

			// Lane taps are skipped while jumping, matching keyPressed, which also ignores lane
			// keys in the air.
			if (!jumping) {
				if (x <= 80 && y < 280){
					keyPressed(-3);
					break;
				}
				else if (x >= screenWidth - 80 && y < 280){
					keyPressed(-4);
					break;
					//Левый и правый
				}
			}
			break;

		case 13 : //Проигрыш
			// The bottom 35 px picks back to menu, and the 35 px above it picks play again. Either
			// tap also confirms at once.
			if (y >= screenHeight - 35) {gameOverIndex = 1;}
			else if (y >= screenHeight - 70 && y < screenHeight - 35) {gameOverIndex = 0;}
			keyPressed(-5);       // Центр
			break;


		case 14 : // Магазин
			// A tap both selects and confirms a row, so tapping an upgrade row buys its next level
			// straight away if the coins allow. The bottom 40 px is the back entry.
			if (y >= 73 && y < 104) {shopIndex = 0;}
			else if (y >= 104 && y < 135) {shopIndex = 1;}
			else if (y >= 135 && y < 165) {shopIndex = 2;}
			else if (y >= screenHeight - 40) {shopIndex = 3;}
			keyPressed(-5);
			break;

		case 15 : // Раздел course
			// The bottom 40 px returns to the menu. Above it, the left and right halves turn the
			// page, and a tap exactly on the centre line does nothing.
			if (y >= screenHeight - 40) {
				keyPressed(-5);
			}
			if (y < screenHeight - 40) {
				if (x < screenWidth / 2) {keyPressed(-3);
				break;}
				else if (x > screenWidth / 2) {keyPressed(-4);
				break;}
			}
			break;

		case 16 : // Выбор карты
			// Taps within 40 px of either edge, between y 40 and 280, change the map. A tap below
			// y 280 with x between 100 and 140 starts the run.
			if (y >= 40 && y <= 280) {
				if (x <= 40) {keyPressed(-3);}
				else if (x >= screenWidth - 40) {keyPressed(-4);}
			}
			if (y > 280 && x >= 100 && x <= 140) {
				keyPressed(-5);
				break;
			}
			break;

		case 17 : // Продолжить
			// Bottom-left spends a life and continues. Bottom-right gives up and shows the
			// results.
			if (x <= 70 && y >= screenHeight - 40) {keyPressed(-6);
			break;}
			if (x >= screenWidth - 60 && y >= screenHeight - 40)
			{      keyPressed(-7);
			break;}
			break;

		case 19 : // Рейтинг
			if (x >= 0 && x <= screenWidth || y >= 0 && y <= screenHeight)
			{       keyPressed(-5);    // Центр
			break;
			}
			break;}
	}

	/**
	 * All input logic, chosen by screenState. The switch is read once per press, so a handler that
	 * changes screenState finishes in its own case, and the new screen only sees the next press.
	 * Directions also accept the number keys 2, 8, 4 and 6.
	 */
	@Override
	protected final void keyPressed(int buttonCode) {
		// Обработка нажатий
		// The number keys 2, 8, 4, 6 and 5 mirror up, down, left, right and centre.
		switch (screenState) {

		case 2: // Запрос звука
			// Either soft key answers the sound question and opens the main menu. The left one
			// also turns sound on and starts the menu music. The right one turns sound off.
			if (buttonCode == -6) {
				// Включаем звук и переходим в главное меню
				sound.setEnabled(true);
				screenState = 5;
				GameHelper.stopAll();
				sound.play("menu", (byte) -1);
				GameHelper.releaseResources();
				break;
			} else if (buttonCode == -7) {
				// Переходим в главное меню без звука
				screenState = 5;
				sound.setEnabled(false);
				GameHelper.releaseResources();
				break;
			}
			break;

		case 3: // Интро
			// Любое нажатие выводит в меню
			if (buttonCode != 0) {
				// Any non-zero code leaves the intro. pointerPressed sends -5 here.
				screenState = 5;
				GameHelper.releaseResources();
				break;
			}
			break;

		case 5: // Главное меню
			// Up and down wrap over the four entries: up from 0 gives 3, and down from 3 gives 0.
			if (buttonCode == -1 || buttonCode == KEY_NUM2) {
				// Вверх
				menuIndex = menuIndex - 1;
				if (menuIndex == -1) {
					menuIndex = 3;
				}
			} else if (buttonCode == -2 || buttonCode == KEY_NUM8) {
				// Вниз
				menuIndex = menuIndex + 1;
				if (menuIndex == 4) {
					menuIndex = 0;
				}
				// Левый софт-кей: сохранить и выйти
			} else if (buttonCode == -6) {
				// Quitting records the last run's distance, which is dropped if it equals a stored
				// score or is not above fifth place. It then copies the live values back into
				// their fixed slots and saves before stopping the loop and exiting.
				insertHighScore((int) distance);
				highScores[1] = coins;
				highScores[5] = highScore1;
				highScores[6] = highScore2;
				highScores[7] = highScore3;
				highScores[8] = highScore4;
				highScores[9] = highScore5;
				highScores[4] = lifeLevel;
				highScores[3] = speedLevel;
				highScores[2] = invisibilityLevel;
				GameHelper.saveHighScores(highScores);

				// running is cleared first so the game thread's loop ends at its next check.
				running = false;
				MyMidlet.exitApp();
			} else if (buttonCode == -7) {
				// The right soft key opens the three course pages.
				screenState = 15;
				GameHelper.releaseResources();
			}
			// Centre runs the selected entry, and every branch releases GameHelper resources
			// before switching screen.
			if (buttonCode == -5) {
				switch (menuIndex) {
				case 0:          // Начать
					GameHelper.releaseResources();
					screenState = 16;
					break;
				case 1:     // Магазин
					GameHelper.releaseResources();
					screenState = 14;
					break;
				case 2: // Помощь
					GameHelper.releaseResources();
					screenState = 7;
					break;
				case 3:          // Рейтинг
					GameHelper.releaseResources();
					screenState = 19;
				}
			}
			break;

		case 6: // Опции
			if (buttonCode == -1 || buttonCode == KEY_NUM2) {
				// Options wrap over three entries. Centre toggles sound (stopping all playback
				// when turning it off), resumes the paused run with a fresh three-second
				// countdown, or returns to the main menu.
				optionIndex--;
				if (optionIndex < 0) {
					optionIndex = 2;
				}
			} else if (buttonCode == -2 || buttonCode == KEY_NUM8) {
				optionIndex++;
				if (optionIndex > 2) {
					optionIndex = 0;
				}
			}
			if (buttonCode == -5) {
				if (optionIndex == 0) {
					if (sound.isEnabled()) {
						sound.setEnabled(false);
						GameHelper.stopAll();
					} else if (!sound.isEnabled()) {
						sound.setEnabled(true);
						sound.play("menu", (byte) -1);
					}
				} else if (optionIndex == 1) {
					countdown = 3;
					screenState = 12;
				} else if (optionIndex == 2) {
					screenState = 5;
					GameHelper.releaseResources();
				}
			}
			break;

		case 7: // Помощь
			if (buttonCode == -5) {
				screenState = 5;
				GameHelper.releaseResources();
				break;
			}
			break;

		case 11: // Пауза
			if (buttonCode == -1 || buttonCode == KEY_NUM2) {
				pauseIndex--;
				if (pauseIndex < 0) {
					pauseIndex = 2;
				}
			} else if (buttonCode == -2 || buttonCode == KEY_NUM8) {
				pauseIndex++;
				if (pauseIndex > 2) {
					pauseIndex = 0;
				}
			}
			if (buttonCode == -5) {
				// Resuming restarts the game music with a three-second countdown. Options starts
				// the menu music. Quitting to the menu records the current distance as a score
				// first.
				if (pauseIndex == 0) {
					countdown = 3;
					screenState = 12;
					GameHelper.stopAll();
					sound.play("game", (byte) -1);
				} else if (pauseIndex == 1) {
					screenState = 6;
					sound.play("menu", (byte) -1);
					GameHelper.releaseResources();
				} else if (pauseIndex == 2) {
					insertHighScore((int) distance);
					screenState = 5;
					sound.play("menu", (byte) -1);
					GameHelper.releaseResources();
				}
			}
			break;

		case 12: // Игра

			// Pausing also sets countingDown and countdown = 3, so the run stays frozen and counts
			// down again when resumed from pause or options.
			if (buttonCode == -7) {
				screenState = 11;
				countingDown = true;
				countdown = 3;
				GameHelper.releaseResources();
			}

			// A jump starts only from the ground. jumpFrame is advanced by the run loop, not here.
			if (buttonCode == -1 || buttonCode == KEY_NUM2) {
				if(!jumping){
					jumping=true;
				}
			}

			// The empty statement makes the lane keys do nothing while jumping, including right
			// after the up key above has set jumping.
			if (jumping);
			else
				if (buttonCode == -3 || buttonCode == KEY_NUM4) {
					// Left moves one lane only from the centre or right (0 to -50, 50 to 0). At
					// -50 the press is ignored.
					if (laneOffset>=0) {
						laneOffset-=50;
						break;
					}
				} else
					if (buttonCode == -4 || buttonCode == KEY_NUM6) {
						// Right is ignored at 50. Otherwise it moves one lane (-50 to 0, 0 to 50).
						if (laneOffset>0) {
							break;
						}
						laneOffset+=50;
						break;
					}
			break;

		case 13: // Конец игры
			// Every key on the results screen records the distance. insertHighScore drops a score
			// equal to one already stored, so the repeated calls add nothing after the first.
			insertHighScore((int) distance);

			// Up or down toggles between the two entries.
			if(buttonCode == -2 || buttonCode == -1||
					buttonCode == KEY_NUM2 || buttonCode == KEY_NUM8){
				if(gameOverIndex == 0){gameOverIndex = 1;}
				else if(gameOverIndex == 1){gameOverIndex = 0;}
			}


			if (buttonCode == -5) {
				burning=false;
				// Play again adds the run's coins to the total, resets the per-run fields, lives
				// and delay, and re-enters the game with a countdown. The map, obstacle types and
				// lane tracks are kept from before.
				if (gameOverIndex==0) {
					coins+=runCoins;
					countdown = 3;
					sound.play("game",(byte)-1);
					coinColor1="yellow";
					coinColor2="yellow";
					runCoins=0;
					obstacle1Pos=0;
					obstacle2Pos=0;
					runFrame=1;
					jumpFrame=0;
					distance=0;
					tickCount=0;

					laneOffset=0;
					speedTimer=0;
					superTimer=0;
					lives=lifeLevel;
					frameDelay=150;
					screenState = 12;
					break;
				}
				// Back to menu also banks the run's coins. runCoins itself is zeroed when the next
				// run starts.
				if(gameOverIndex == 1){coins+=runCoins;
				screenState = 5;
				GameHelper.releaseResources();
				break;
				}
			}
			break;

		case 14: // Магазин
			// Shop entries wrap over 0 to 3.
			if (buttonCode == -1 || buttonCode == KEY_NUM2) {
				shopIndex--;
				if (shopIndex < 0) {shopIndex = 3;}
			} else if (buttonCode == -2 || buttonCode == KEY_NUM8) {
				shopIndex++;
				if (shopIndex > 3) {shopIndex = 0;}
			}
			if (buttonCode == -5) {
				// Each upgrade has three levels with its own prices: speed 100, 200, 400; life
				// 100, 500, 1000; invisibility 100, 300, 700. A purchase needs enough coins for
				// the next level. At level 3, or when short of coins, the press does nothing.
				// Example: 250 coins at speed level 1 buys level 2 and leaves 50.
				if (shopIndex == 0) {
					if (speedLevel == 0 && coins >= 100) {
						speedLevel++;
						coins-=100;
						break;
					} else if (speedLevel == 1 && coins >= 200) {
						speedLevel++;
						coins-=200;
						break;
					} else if (speedLevel == 2 && coins >= 400) {
						speedLevel++;
						coins-=400;
						break;
					}
				} else
					if (shopIndex == 1) {
						// Buying a life level also sets lives at once. Each run start resets lives
						// to lifeLevel as well.
						if (lifeLevel == 0 && coins >= 100) {
							lifeLevel++;
							lives=lifeLevel;
							coins-=100;
							break;
						} else if (lifeLevel == 1 && coins >= 500) {
							lifeLevel++;
							lives=lifeLevel;
							coins-=500;
							break;
						} else if (lifeLevel == 2 && coins >= 1000) {
							lifeLevel++;
							lives=lifeLevel;
							coins-=1000;
							break;
						}
					} else
						if (shopIndex == 2) {
							if (invisibilityLevel == 0 && coins >= 100) {
								invisibilityLevel++;
								coins-=100;
								break;
							} else if (invisibilityLevel == 1 && coins >= 300) {
								invisibilityLevel++;
								coins-=300;
								break;
							} else if (invisibilityLevel == 2 && coins >= 700) {
								invisibilityLevel++;
								coins-=700;
								break;
							}
						} else if (shopIndex == 3) {
							screenState = 5;
							GameHelper.releaseResources();
							break;
						}
			}
			break;

		case 15: // Раздел course
			// Centre or 5 returns to the menu. Left and right turn the page and wrap over 1 to 3,
			// so left from page 1 shows page 3.
			if (buttonCode == -5 || buttonCode == KEY_NUM5) {
				screenState = 5;
				GameHelper.releaseResources();
			}
			if (buttonCode == -3 || buttonCode == KEY_NUM4) {
				courseNumber--;
				if (courseNumber <= 0) {
					courseNumber = 3;
					break;
				}
			} else if (buttonCode == -4 || buttonCode == KEY_NUM6) {
				courseNumber++;
				if (courseNumber > 3) {courseNumber = 1;
				break;}
			}
			break;

		case 16: // Выбор карты
			// Left and right wrap the map choice over 1 to 3.
			if (buttonCode == -3 || buttonCode == KEY_NUM4) {
				mapIndex--;
				if (mapIndex <= 0) {
					mapIndex = 3;
					break;
				}
			} else if (buttonCode == -4 || buttonCode == KEY_NUM6) {
				mapIndex++;
				if (mapIndex > 3) {mapIndex = 1;
				break;}
			}
			// Confirming with centre, 5 or the left soft key resets the per-run fields, refills
			// lives from lifeLevel, arms a three-second countdown and switches to play. runFrame,
			// jumpFrame, obstacle types and lane tracks keep their earlier values.
			if (buttonCode == -5 || buttonCode == KEY_NUM5
					|| buttonCode == -6) {
				GameHelper.releaseResources();
				coinColor1="yellow";
				coinColor2="yellow";
				runCoins=0;
				obstacle1Pos=0;
				obstacle2Pos=0;
				distance=0;
				tickCount=0;

				laneOffset=0;
				speedTimer=0;
				superTimer=0;
				lives=lifeLevel;
				frameDelay=150;
				countdown = 3;
				GameHelper.stopAll();
				sound.play("game", (byte) -1);
				GameHelper.releaseResources();
				screenState = 12;
				// Requests all twelve tree2 and fire frame names from GameHelper.loadImage when a
				// run starts. The fire names are the same ones drawScene asks for when drawing
				// fire obstacles.
				for(int frame = 1;frame<=12;frame++){
					GameHelper.loadImage("tree2"+frame);
					GameHelper.loadImage("fire"+frame);
				}
				break;
			}
			break;

		case 17: // Продолжить
			if (buttonCode == -6) {
				// Continuing moves wave one to its roll step 13, so whatever it carried, including
				// an object just hit, is replaced.
				obstacle1Pos=13;
				// A wave 2 hit (step 16 or 17) parks it at its reroll step, so it is not met again.
				if (obstacle2Pos>=16) {obstacle2Pos=20;}
				countdown = 3;
				screenState = 12;
				// Clearing the timers means a boost that was running at the hit does not carry
				// over. With superTimer at 0, the next step also clears invincible. Then one life
				// is spent.
				superTimer = 0;
				speedTimer=0;
				GameHelper.stopAll();
				sound.play("game",(byte)-1);
				lives--;
				break;
			} else if (buttonCode == -7) {
				// Declining shows the results screen with the fail sound.
				screenState = 13;
				GameHelper.stopAll();
				sound.play("fail",(byte)1);
				GameHelper.releaseResources();
				break;
			}
			break;
		case 19: // Рейтинг
			if (buttonCode == -5 || buttonCode == KEY_NUM5) {
				screenState = 5;
				GameHelper.releaseResources();
				break;
			}
			break;
		}
	}

	/////////////////////// Отрисовка сцены ///////////////////////
	private void drawScene(Graphics g) {
		// Обратный отсчёт
		if (countdown > 0) {
			// countingDown is derived here on every game paint, so any path that sets countdown to
			// 3 freezes the run loop from its next pass. countdown never drops below 0, because
			// the run loop lowers it only while it is positive.
			countingDown = true;
		} else if (countdown == 0) {
			countingDown = false;}

		//////////////////// Прокрутка фона ////////////////////
		if (mapIndex==1){
			// Five background tiles 94 px apart fill the height. The top tile moves from y 0 to
			// -31 to -62 as scrollPhase goes 1, 2, 3. Anchor 20 is TOP|LEFT.
			if (scrollPhase==1) {
				g.drawImage(GameHelper.loadImage("water"), 0, 0, 20);
				g.drawImage(GameHelper.loadImage("water"), 0, 94, 20);
				g.drawImage(GameHelper.loadImage("water"), 0, 188, 20);
				g.drawImage(GameHelper.loadImage("water"), 0, 282, 20);
				g.drawImage(GameHelper.loadImage("water"), 0, 376, 20);
			} else
				if (scrollPhase==2) {
					g.drawImage(GameHelper.loadImage("water"), 0, -31, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 63, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 157, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 251, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 345, 20);
				} else if (scrollPhase==3) {
					g.drawImage(GameHelper.loadImage("water"), 0, -62, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 32, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 79, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 161, 20);
					g.drawImage(GameHelper.loadImage("water"), 0, 255, 20);
				}
		} else if (mapIndex==2){
			if (scrollPhase==1) {
				g.drawImage(GameHelper.loadImage("mountain"), 0, 0, 20);
				g.drawImage(GameHelper.loadImage("mountain"), 0, 94, 20);
				g.drawImage(GameHelper.loadImage("mountain"), 0, 188, 20);
				g.drawImage(GameHelper.loadImage("mountain"), 0, 282, 20);
				g.drawImage(GameHelper.loadImage("mountain"), 0, 376, 20);
			} else
				if (scrollPhase==2) {
					g.drawImage(GameHelper.loadImage("mountain"), 0, -31, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 63, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 157, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 251, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 345, 20);
				} else if (scrollPhase==3) {
					g.drawImage(GameHelper.loadImage("mountain"), 0, -62, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 32, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 79, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 161, 20);
					g.drawImage(GameHelper.loadImage("mountain"), 0, 255, 20);
				}
		} else if (mapIndex==3){
			if (scrollPhase==1) {
				g.drawImage(GameHelper.loadImage("grass"), 0, 0, 20);
				g.drawImage(GameHelper.loadImage("grass"), 0, 94, 20);
				g.drawImage(GameHelper.loadImage("grass"), 0, 188, 20);
				g.drawImage(GameHelper.loadImage("grass"), 0, 282, 20);
				g.drawImage(GameHelper.loadImage("grass"), 0, 376, 20);
			} else
				if (scrollPhase==2) {
					g.drawImage(GameHelper.loadImage("grass"), 0, -31, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 63, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 157, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 251, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 345, 20);
				} else if (scrollPhase==3) {
					g.drawImage(GameHelper.loadImage("grass"), 0, -62, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 32, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 79, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 161, 20);
					g.drawImage(GameHelper.loadImage("grass"), 0, 255, 20);
				}
		}

		// Anchor 3 is HCENTER|VCENTER, so the road and the two-frame ladder are centred on the
		// screen.
		g.drawImage(GameHelper.loadImage("road"), screenWidth/2, screenHeight/2, 3); // Тропинка
		g.drawImage(GameHelper.loadImage("ladder"+ladderFrame), screenWidth/2, screenHeight/2, 3); // Лестница

		/////////////// Цвет предметов по типу ///////////////
		if (obstacle1Type==1) {coinColor1="yellow";} else if (obstacle1Type==4) {coinColor1="red";} else if (obstacle1Type==5) {coinColor1="blue";}
		// With the line above: the colour follows the type only for 1, 4 and 5. Other types leave
		// the previous colour, which is read only by the collectable branches.
		if (obstacle2Type==1) {coinColor2="yellow";} else if (obstacle2Type==4) {coinColor2="red";} else if (obstacle2Type==5) {coinColor2="blue";}

		//////////////// Препятствие во всю ширину дороги (перепрыгнуть) ////////////////
		if (obstacle1Type==2) {
			// Full-width obstacles grow down the middle over steps 1 to 12. tree2 uses the
			// preloaded frames, and other kinds use images named after the kind plus the frame
			// number. Anchor 17 is TOP|HCENTER.
			if(obstacle1Kind=="tree2"){
				if (obstacle1Pos==1) {g.drawImage(tree21Image, screenWidth/2, 0, 17);}
				else if (obstacle1Pos==2) {g.drawImage(tree22Image, screenWidth/2, 25, 17);}
				else if (obstacle1Pos==3) {g.drawImage(tree23Image, screenWidth/2, 55, 17);}
				else if (obstacle1Pos==4) {g.drawImage(tree24Image, screenWidth/2, 77, 17);}
				else if (obstacle1Pos==5) {g.drawImage(tree25Image, screenWidth/2, 100, 17);}
				else if (obstacle1Pos==6) {g.drawImage(tree26Image, screenWidth/2, 126, 17);}
				else if (obstacle1Pos==7) {g.drawImage(tree27Image, screenWidth/2, 150, 17);}
				else if (obstacle1Pos==8) {g.drawImage(tree28Image, screenWidth/2, 173, 17);}
				else if (obstacle1Pos==9) {g.drawImage(tree29Image, screenWidth/2, 209, 17);}
				else if (obstacle1Pos==10) {g.drawImage(tree210Image, screenWidth/2, 229, 17);}
				else if (obstacle1Pos==11) {g.drawImage(tree211Image, screenWidth/2, 249, 17);}
				else if (obstacle1Pos==12) {g.drawImage(tree212Image, screenWidth/2, 278, 17);}
			} else {
				if (obstacle1Pos==1) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"1"), screenWidth/2, 0, 17);}
				else if (obstacle1Pos==2) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"2"), screenWidth/2, 25, 17);}
				else if (obstacle1Pos==3) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"3"), screenWidth/2, 55, 17);}
				else if (obstacle1Pos==4) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"4"), screenWidth/2, 77, 17);}
				else if (obstacle1Pos==5) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"5"), screenWidth/2, 100, 17);}
				else if (obstacle1Pos==6) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"6"), screenWidth/2, 126, 17);}
				else if (obstacle1Pos==7) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"7"), screenWidth/2, 150, 17);}
				else if (obstacle1Pos==8) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"8"), screenWidth/2, 173, 17);}
				else if (obstacle1Pos==9) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"9"), screenWidth/2, 209, 17);}
				else if (obstacle1Pos==10) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"10"), screenWidth/2, 229, 17);}
				else if (obstacle1Pos==11) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"11"), screenWidth/2, 249, 17);}
				else if (obstacle1Pos==12) {g.drawImage(GameHelper.loadImage(obstacle1Kind+"12"), screenWidth/2, 278, 17);}
			}
			// Wave one's full-width hit step is 10. A hero on the ground who is not invincible is
			// hit on any lane. With lives left the continue screen opens, otherwise the results
			// screen, with burning set if the obstacle was fire. jumping stays true for the whole
			// jump, so any jump frame clears it.
			if (obstacle1Pos==10 && !jumping && jumpFrame==0 && !invincible) {
				if (lives>0) { screenState = 17;sound.play("fail",(byte)1);} else {if(obstacle1Kind=="fire"){burning=true;}screenState = 13;sound.play("fail",(byte)1);}}
		}

		// Wave two draws the same twelve frames on steps 8 to 19, and its hit step is 17.
		if (obstacle2Type==2) {
			if (obstacle2Kind=="tree2"){
				if (obstacle2Pos==8) {g.drawImage(tree21Image, screenWidth/2, 0, 17);}
				else if (obstacle2Pos==9) {g.drawImage(tree22Image, screenWidth/2, 25, 17);}
				else if (obstacle2Pos==10) {g.drawImage(tree23Image, screenWidth/2, 55, 17);}
				else if (obstacle2Pos==11) {g.drawImage(tree24Image, screenWidth/2, 77, 17);}
				else if (obstacle2Pos==12) {g.drawImage(tree25Image, screenWidth/2, 100, 17);}
				else if (obstacle2Pos==13) {g.drawImage(tree26Image, screenWidth/2, 126, 17);}
				else if (obstacle2Pos==14) {g.drawImage(tree27Image, screenWidth/2, 150, 17);}
				else if (obstacle2Pos==15) {g.drawImage(tree28Image, screenWidth/2, 173, 17);}
				else if (obstacle2Pos==16) {g.drawImage(tree29Image, screenWidth/2, 209, 17);}
				else if (obstacle2Pos==17) {g.drawImage(tree210Image, screenWidth/2, 229, 17);}
				else if (obstacle2Pos==18) {g.drawImage(tree211Image, screenWidth/2, 249, 17);}
				else if (obstacle2Pos==19) {g.drawImage(tree212Image, screenWidth/2, 278, 17);}
			} else {
				if (obstacle2Pos==8) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"1"), screenWidth/2, 0, 17);}
				else if (obstacle2Pos==9) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"2"), screenWidth/2, 25, 17);}
				else if (obstacle2Pos==10) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"3"), screenWidth/2, 55, 17);}
				else if (obstacle2Pos==11) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"4"), screenWidth/2, 77, 17);}
				else if (obstacle2Pos==12) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"5"), screenWidth/2, 100, 17);}
				else if (obstacle2Pos==13) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"6"), screenWidth/2, 126, 17);}
				else if (obstacle2Pos==14) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"7"), screenWidth/2, 150, 17);}
				else if (obstacle2Pos==15) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"8"), screenWidth/2, 173, 17);}
				else if (obstacle2Pos==16) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"9"), screenWidth/2, 209, 17);}
				else if (obstacle2Pos==17) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"10"), screenWidth/2, 229, 17);}
				else if (obstacle2Pos==18) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"11"), screenWidth/2, 249, 17);}
				else if (obstacle2Pos==19) {g.drawImage(GameHelper.loadImage(obstacle2Kind+"12"), screenWidth/2, 278, 17);}
			}
			if (obstacle2Pos==17 && !jumping && jumpFrame==0 && !invincible) {
				// Unlike wave one's full-width hit, both outcomes here also call
				// GameHelper.stopAll before the fail sound.
				if (lives>0) { screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);} else {if(obstacle2Kind=="fire"){burning=true;}screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1); }}
		}

		///////////// Ограждение /////////////
		g.drawImage(GameHelper.loadImage("langan"), 145, 0, 20);
		// The langan image is drawn once at x 145, then mirrored (transform 2) with its top right
		// corner (anchor 24) at screenWidth - 145.
		g.drawRegion(GameHelper.loadImage("langan"), 0, 0, 116, 320,2, screenWidth - 145, 0,24);
		g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, 20);

		///////////////////// Деревянные столбики /////////////////////
		if (brickLayout==1) {
			// Bricks come from a vertical strip of 61-px frames, and the source y picks the frame:
			// 549 is frame 9 counting from 0 (549 / 61 = 9). Each brick is drawn at a left-side
			// point and again mirrored near screenWidth minus a similar x. The three layouts
			// alternate each step.
			g.drawRegion(GameHelper.loadImage("brick"), 0, 549, 41, 61, 0, 88, 0, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 427, 41, 61, 0, 76, 40, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 305, 41, 61, 0, 62, 90, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 183, 41, 61, 0, 43, 160, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 61, 41, 61, 0, 18, 255, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 549, 41, 61, 2, screenWidth - 90, 0, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 427, 41, 61, 2, screenWidth - 78, 40, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 305, 41, 61, 2, screenWidth - 65, 90, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 183, 41, 61, 2, screenWidth - 43-2, 160, 3);
			g.drawRegion(GameHelper.loadImage("brick"), 0, 61, 41, 61, 2, screenWidth - 18-3, 255, 3);
		} else
			if (brickLayout==2) {
				g.drawRegion(GameHelper.loadImage("brick"), 0, 488, 41, 61, 0, 85, 10, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 366, 41, 61, 0, 72, 55, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 244, 41, 61, 0, 58, 110, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 122, 41, 61, 0, 36, 185, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 0, 41, 61, 0, 13, 285, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 488, 41, 61, 2, screenWidth - 88, 10, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 366, 41, 61, 2, screenWidth - 75, 55, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 244, 41, 61, 2, screenWidth - 58, 110, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 122, 41, 61, 2, screenWidth - 36-2, 185, 3);
				g.drawRegion(GameHelper.loadImage("brick"), 0, 0, 41, 61, 2, screenWidth - 13-3, 285, 3);
			} else
				if (brickLayout==3) {
					g.drawRegion(GameHelper.loadImage("brick"), 0, 427, 41, 61, 0, 79, 26, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 305, 41, 61, 0, 69, 72, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 183, 41, 61, 0, 52, 132, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 61, 41, 61, 0, 27, 215, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 427, 41, 61, 2, screenWidth - 81, 26, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 305, 41, 61, 2, screenWidth - 69, 72, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 183, 41, 61, 2, screenWidth - 52-2, 132, 3);
					g.drawRegion(GameHelper.loadImage("brick"), 0, 61, 41, 61, 2, screenWidth - 31-2, 215, 3);
				}

		//////////////////// Первая волна: деревья или предметы ////////////////////
		if (obstacle1Type!=1 && obstacle1Type!=4 && obstacle1Type!=5) {
			// Two-lane trees grow from image 1 at y -50 to image 13 at y 250, moving 25 px per
			// step over steps 0 to 12. Right-hand trees are mirrored with transform 2, and all are
			// anchored by their top centre.
			if (obstacle1Type==3) { // Деревья на двух полосах из трёх
				// Track 0 blocks centre and right, leaving the left lane (laneOffset -50) free.
				// Track 1 blocks left and right, leaving the centre. Track 2 blocks left and
				// centre, leaving the right.
				if (lane1Track==0) { // Центр и справа
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, screenWidth/2, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, screenWidth/2, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, screenWidth/2, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, screenWidth/2, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, screenWidth/2, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, screenWidth/2, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, screenWidth/2, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, screenWidth/2, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, screenWidth/2, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,2, screenWidth - 102, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,2, screenWidth - 109+13, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,2, screenWidth - 95+4, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,2, screenWidth - 90+2, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,2, screenWidth - 95+15-2, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,2, screenWidth - 95+15+2, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,2, screenWidth - 78+4, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,2, screenWidth - 74+3, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,2, screenWidth - 66+2, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane1Track==1) { // Слева и справа
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, 102, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, 96, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, 91, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, 88, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, 84, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, 77, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, 72, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, 67, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, 64, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 56, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,2, screenWidth - 102, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,2, screenWidth - 109+13, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,2, screenWidth - 95+4, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,2, screenWidth - 90+2, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,2, screenWidth - 95+15-2, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,2, screenWidth - 95+15+2, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,2, screenWidth - 78+4, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,2, screenWidth - 74+3, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,2, screenWidth - 66+2, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane1Track==2) { // Слева и в центре
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, 102, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, 96, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, 91, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, 88, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, 84, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, 77, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, 72, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, 67, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, 64, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					// For track 2 the centre tree is drawn unmirrored, like the left one.
					if (obstacle1Pos==0) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, screenWidth/2, -50, 17);}
					else if (obstacle1Pos==1) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, screenWidth/2, -25, 17);}
					else if (obstacle1Pos==2) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, screenWidth/2, 0, 17);}
					else if (obstacle1Pos==3) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, screenWidth/2, 25, 17);}
					else if (obstacle1Pos==4) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, screenWidth/2, 50, 17);}
					else if (obstacle1Pos==5) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, screenWidth/2, 75, 17);}
					else if (obstacle1Pos==6) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, screenWidth/2, 100, 17);}
					else if (obstacle1Pos==7) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, screenWidth/2, 125, 17);}
					else if (obstacle1Pos==8) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, screenWidth/2, 150, 17);}
					else if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
				}
				// Столкновение, если игрок не на свободной полосе
				if (obstacle1Pos==9) {
					// The check runs at step 9: a hero who is not in the free lane and not
					// invincible is hit. For example, track 1 with laneOffset 50 is a hit, and
					// with 0 it is not. Jumping gives no protection here, unlike with full-width
					// obstacles.
					if (lane1Track==0 && laneOffset!=-50 && !invincible) {
						// With lives left, the hit opens the continue screen; otherwise it opens
						// the results screen. Each branch stops playback and plays the fail sound.
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					} else if (lane1Track==1 && laneOffset!=0 && !invincible) {
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					} else if (lane1Track==2 && laneOffset!=50 && !invincible) {
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					}
				}
			}
		} else {
			// Collectables follow the track: 0 is the centre at x 122, 1 drifts left from 105 to
			// 63, and 2 drifts right from 137 to 179. They switch to larger sheets as they
			// approach, from sheet 5 (20 px wide) at steps 0 to 2 up to sheet 1 (58 px) at steps
			// 11 and 12.
			if (lane1Track==0) { // Центральная полоса
				if (obstacle1Pos==0) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,122,0,3);}
				else if (obstacle1Pos==1) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,122,25,3);}
				else if (obstacle1Pos==2) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,122,50,3);}
				else if (obstacle1Pos==3) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,122,75,3);}
				else if (obstacle1Pos==4) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,122,100,3);}
				else if (obstacle1Pos==5) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,122,125,3);}
				else if (obstacle1Pos==6) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,122,150,3);}
				else if (obstacle1Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,122,175,3);}
				else if (obstacle1Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,122,200,3);}
				else if (obstacle1Pos==9 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,122,225,3);}
				else if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,122,250,3);}
				else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,122,275,3);}
				else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,122,300,3);}
			} else if (lane1Track==1) { // Левая полоса
				if (obstacle1Pos==0) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,105,0,3);}
				else if (obstacle1Pos==1) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,102,25,3);}
				else if (obstacle1Pos==2) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,98,50,3);}
				else if (obstacle1Pos==3) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,97,75,3);}
				else if (obstacle1Pos==4) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,94,100,3);}
				else if (obstacle1Pos==5) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,91,125,3);}
				else if (obstacle1Pos==6) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,85,150,3);}
				else if (obstacle1Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,83,175,3);}
				else if (obstacle1Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,80,200,3);}
				else if (obstacle1Pos==9 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,73,225,3);}
				else if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,71,250,3);}
				else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,66,275,3);}
				else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,63,300,3);}
			} else if (lane1Track==2) { // Правая полоса
				if (obstacle1Pos==0) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,137,0,3);}
				else if (obstacle1Pos==1) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,140,25,3);}
				else if (obstacle1Pos==2) {g.drawRegion(GameHelper.loadImage(coinColor1+"5"),20*coinFrame,0,20,21,0,144,50,3);}
				else if (obstacle1Pos==3) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,145,75,3);}
				else if (obstacle1Pos==4) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,148,100,3);}
				else if (obstacle1Pos==5) {g.drawRegion(GameHelper.loadImage(coinColor1+"4"),32*coinFrame,0,32,33,0,151,125,3);}
				else if (obstacle1Pos==6) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,157,150,3);}
				else if (obstacle1Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,159,175,3);}
				else if (obstacle1Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor1+"3"),41*coinFrame,0,41,43,0,162,200,3);}
				else if (obstacle1Pos==9 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,169,225,3);}
				else if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,171,250,3);}
				else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,176,275,3);}
				else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,179,300,3);}
			}
			///////////////////// Сбор /////////////////////
			if (obstacle1Pos==9 && !collectedLane1) {
				// The pickup step is 9, and the lane must match the track exactly: 0 for track 0,
				// -50 for 1, 50 for 2. A coin adds one to runCoins. Any pickup sets
				// collectedLane1, so further paints at this step count it once and the rest of its
				// frames are hidden. Jumping does not prevent a pickup.
				if (lane1Track==0 && laneOffset==0){
					if(obstacle1Type==1){
						runCoins++;
					}
					collectedLane1=true;
				} else
					if (lane1Track==1 && laneOffset==-50){
						if(obstacle1Type==1){
							runCoins++;
						}
						collectedLane1=true;
					} else
						if (lane1Track==2 && laneOffset==50){
							if(obstacle1Type==1){
								runCoins++;
							}
							collectedLane1=true;
						}
				// A type 4 pickup starts speedTimer and a type 5 pickup starts superTimer, at 60,
				// 90 or 150 steps for level 1, 2 or 3. Taking another while one runs overwrites
				// the timer rather than adding to it.
				if (collectedLane1 && obstacle1Type==4){
					if(speedLevel==1){speedTimer=60;}
					else if(speedLevel==2){speedTimer=90;}
					else if(speedLevel==3){speedTimer=150;}
				} else if (collectedLane1 && obstacle1Type==5){
					if(invisibilityLevel==1){superTimer=60;}
					else if(invisibilityLevel==2){superTimer=90;}
					else if(invisibilityLevel==3){superTimer=150;}
				}
			}
		}

		//////////////////// Вторая волна: деревья или предметы ////////////////////
		if (obstacle2Type!=1 && obstacle2Type!=4 && obstacle2Type!=5) {
			// Wave two's two-lane trees use the same images, lanes and free-lane rule as wave one,
			// on steps 7 to 19, with the hit check at step 16.
			if (obstacle2Type==3) {
				if (lane2Track==0) { // Центр и справа
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, screenWidth/2, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, screenWidth/2, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, screenWidth/2, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, screenWidth/2, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, screenWidth/2, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, screenWidth/2, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, screenWidth/2, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, screenWidth/2, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, screenWidth/2, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,2, screenWidth - 102, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,2, screenWidth - 109+13, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,2, screenWidth - 95+4, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,2, screenWidth - 90+2, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,2, screenWidth - 95+15-2, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,2, screenWidth - 95+15+2, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,2, screenWidth - 78+4, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,2, screenWidth - 74+3, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,2, screenWidth - 66+2, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane2Track==1) { // Слева и справа
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, 102, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, 96, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, 91, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, 88, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, 84, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, 77, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, 72, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, 67, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, 64, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,2, screenWidth - 102, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,2, screenWidth - 109+13, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,2, screenWidth - 95+4, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,2, screenWidth - 90+2, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,2, screenWidth - 95+15-2, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,2, screenWidth - 95+15+2, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,2, screenWidth - 78+4, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,2, screenWidth - 74+3, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,2, screenWidth - 66+2, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane2Track==2) { // Слева и в центре
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, 102, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, 96, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, 91, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, 88, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, 84, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, 77, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, 72, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, 67, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, 64, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle2Pos==7) {g.drawRegion(tree1Image, 0, 0, 54, 68,0, screenWidth/2, -50, 17);}
					else if (obstacle2Pos==8) {g.drawRegion(tree2Image, 0, 0, 77, 84,0, screenWidth/2, -25, 17);}
					else if (obstacle2Pos==9) {g.drawRegion(tree3Image, 0, 0, 88, 109,0, screenWidth/2, 0, 17);}
					else if (obstacle2Pos==10) {g.drawRegion(tree4Image, 0, 0, 90, 114,0, screenWidth/2, 25, 17);}
					else if (obstacle2Pos==11) {g.drawRegion(tree5Image, 0, 0, 100, 123,0, screenWidth/2, 50, 17);}
					else if (obstacle2Pos==12) {g.drawRegion(tree6Image, 0, 0, 113, 137,0, screenWidth/2, 75, 17);}
					else if (obstacle2Pos==13) {g.drawRegion(tree7Image, 0, 0, 124, 158,0, screenWidth/2, 100, 17);}
					else if (obstacle2Pos==14) {g.drawRegion(tree8Image, 0, 0, 126, 163,0, screenWidth/2, 125, 17);}
					else if (obstacle2Pos==15) {g.drawRegion(tree9Image, 0, 0, 138, 180,0, screenWidth/2, 150, 17);}
					else if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
				}
				// Столкновение, если игрок не на свободной полосе
				if (obstacle2Pos==16) {
					if (lane2Track==0 && laneOffset!=-50 && !invincible) {
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					} else if (lane2Track==1 && laneOffset!=0 && !invincible) {
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					} else if (lane2Track==2 && laneOffset!=50 && !invincible) {
						if (lives>0) {screenState = 17;GameHelper.stopAll();sound.play("fail",(byte)1);}
						else {screenState = 13;GameHelper.stopAll();sound.play("fail",(byte)1);}
					}
				}
			}
		} else {
			// Wave two's collectables use wave one's positions seven steps later, on steps 7 to
			// 19.
			if (lane2Track==0) { // Центральная полоса
				if (obstacle2Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,122,0,3);}
				else if (obstacle2Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,122,25,3);}
				else if (obstacle2Pos==9) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,122,50,3);}
				else if (obstacle2Pos==10) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,122,75,3);}
				else if (obstacle2Pos==11) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,122,100,3);}
				else if (obstacle2Pos==12) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,122,125,3);}
				else if (obstacle2Pos==13) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,122,150,3);}
				else if (obstacle2Pos==14) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,122,175,3);}
				else if (obstacle2Pos==15) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,122,200,3);}
				else if (obstacle2Pos==16) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,122,225,3);}
				else if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,122,250,3);}
				else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,122,275,3);}
				else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,122,300,3);}
			} else if (lane2Track==1) { // Левая полоса
				if (obstacle2Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,105,0,3);}
				else if (obstacle2Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,102,25,3);}
				else if (obstacle2Pos==9) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,98,50,3);}
				else if (obstacle2Pos==10) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,97,75,3);}
				else if (obstacle2Pos==11) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,94,100,3);}
				else if (obstacle2Pos==12) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,91,125,3);}
				else if (obstacle2Pos==13) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,85,150,3);}
				else if (obstacle2Pos==14) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,83,175,3);}
				else if (obstacle2Pos==15) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,80,200,3);}
				else if (obstacle2Pos==16) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,73,225,3);}
				else if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,71,250,3);}
				else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,66,275,3);}
				else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,63,300,3);}
			} else if (lane2Track==2) { // Правая полоса
				if (obstacle2Pos==7) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,137,0,3);}
				else if (obstacle2Pos==8) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,140,25,3);}
				else if (obstacle2Pos==9) {g.drawRegion(GameHelper.loadImage(coinColor2+"5"),20*coinFrame,0,20,21,0,144,50,3);}
				else if (obstacle2Pos==10) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,145,75,3);}
				else if (obstacle2Pos==11) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,148,100,3);}
				else if (obstacle2Pos==12) {g.drawRegion(GameHelper.loadImage(coinColor2+"4"),32*coinFrame,0,32,33,0,151,125,3);}
				else if (obstacle2Pos==13) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,157,150,3);}
				else if (obstacle2Pos==14) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,159,175,3);}
				else if (obstacle2Pos==15) {g.drawRegion(GameHelper.loadImage(coinColor2+"3"),41*coinFrame,0,41,43,0,162,200,3);}
				else if (obstacle2Pos==16) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,169,225,3);}
				else if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,171,250,3);}
				else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,176,275,3);}
				else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,179,300,3);}
			}
			///////////////////// Сбор /////////////////////
			if (obstacle2Pos==16 && !collectedLane2) {
				// The same lane match and effects as wave one apply at wave two's pickup step 16.
				if (lane2Track==0 && laneOffset==0){
					if(obstacle2Type==1){
						runCoins++;
					}
					collectedLane2=true;
				} else
					if (lane2Track==1 && laneOffset==-50){
						if(obstacle2Type==1){
							runCoins++;
						}
						collectedLane2=true;
					} else
						if (lane2Track==2 && laneOffset==50){
							if(obstacle2Type==1){
								runCoins++;
							}
							collectedLane2=true;
						}
				if (collectedLane2 && obstacle2Type==4){
					if(speedLevel==1){speedTimer=60;}
					else if(speedLevel==2){speedTimer=90;}
					else if(speedLevel==3){speedTimer=150;}
				} else if (collectedLane2 && obstacle2Type==5){
					if(invisibilityLevel==1){superTimer=60;}
					else if(invisibilityLevel==2){superTimer=90;}
					else if(invisibilityLevel==3){superTimer=150;}
				}
			}
		}

		//////////////////// Герой ////////////////////
		if (!jumping) {
			// On the ground, the shadow uses the lower part of the shadow sheet (source y 26) just
			// below the sprite. The sprite is run or super frame 1 to 5, depending on
			// invincibility.
			g.drawRegion(GameHelper.loadImage("shadow"), 0, 26, 69, 26, 0, playerBaseX+laneOffset, playerBaseY+58+3, 3);
			if (!invincible) {
				g.drawImage(GameHelper.loadImage("run"+runFrame), playerBaseX+laneOffset, playerBaseY, 3);
			} else {
				g.drawImage(GameHelper.loadImage("super"+runFrame), playerBaseX+laneOffset, playerBaseY, 3);
			}
		} else {
			// In the air the shadow stays on the ground line while the sprite rises 60, 90, 65 and
			// 45 px above the base for jumpFrame 0 to 3, so the peak is frame 1. Frame 0 is what
			// shows between the key press and the next game step.
			g.drawRegion(GameHelper.loadImage("shadow"), 0, 0, 69, 24, 0, playerBaseX+laneOffset, playerBaseY+58+3, 3);
			if (!invincible) {
				if (jumpFrame==0) {g.drawImage(GameHelper.loadImage("jump1"), playerBaseX+laneOffset, playerBaseY-60, 3);}
				else if (jumpFrame==1) {g.drawImage(GameHelper.loadImage("jump2"), playerBaseX+laneOffset, playerBaseY-90, 3);}
				else if (jumpFrame==2) {g.drawImage(GameHelper.loadImage("jump3"), playerBaseX+laneOffset, playerBaseY-65, 3);}
				else if (jumpFrame==3) {g.drawImage(GameHelper.loadImage("jump3"), playerBaseX+laneOffset, playerBaseY-45, 3);}
			} else if (jumpFrame==0) {g.drawImage(GameHelper.loadImage("jump1touming"), playerBaseX+laneOffset, playerBaseY-60, 3);}
			else if (jumpFrame==1) {g.drawImage(GameHelper.loadImage("jump2touming"), playerBaseX+laneOffset, playerBaseY-90, 3);}
			else if (jumpFrame==2) {g.drawImage(GameHelper.loadImage("jump3touming"), playerBaseX+laneOffset, playerBaseY-65, 3);}
			else if (jumpFrame==3) {g.drawImage(GameHelper.loadImage("jump3touming"), playerBaseX+laneOffset, playerBaseY-45, 3);}
		}

		//////////////////// Передний план первой волны (поверх героя) ////////////////////
		if (obstacle1Type!=1 && obstacle1Type!=4 && obstacle1Type!=5) {
			// The near frames of trees (steps 9 to 12 for wave one, 16 to 19 for wave two) and of
			// uncollected collectables are drawn again after the hero, so they cover him where
			// they overlap.
			if (obstacle1Type==3) {
				if (lane1Track==0) {
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane1Track==1) {
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 41, 250, 17);}
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane1Track==2) {
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle1Pos==9) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle1Pos==10) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle1Pos==11) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle1Pos==12) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
				}
			}
		} else if (lane1Track==0) {
			if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,122,250,3);}
			else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,122,275,3);}
			else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,122,300,3);}
		} else if (lane1Track==1) {
			if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,71,250,3);}
			else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,66,275,3);}
			else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,63,300,3);}
		} else if (lane1Track==2) {
			if (obstacle1Pos==10 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"2"),50*coinFrame,0,50,64,0,171,250,3);}
			else if (obstacle1Pos==11 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,176,275,3);}
			else if (obstacle1Pos==12 && !collectedLane1) {g.drawRegion(GameHelper.loadImage(coinColor1+"1"),58*coinFrame,0,58,64,0,179,300,3);}
		}

		//////////////////// Передний план второй волны (поверх героя) ////////////////////
		if (obstacle2Type!=1 && obstacle2Type!=4 && obstacle2Type!=5 && obstacle2Type!=6) {
			if (obstacle2Type==3) {
				if (lane2Track==0) {
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane2Track==1) {
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);}
				} else if (lane2Track==2) {
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);}
					if (obstacle2Pos==16) {g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);}
					else if (obstacle2Pos==17) {g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);}
					else if (obstacle2Pos==18) {g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);}
					else if (obstacle2Pos==19) {g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);}
				}
			}
		} else if (lane2Track==0) {
			if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,122,250,3);}
			else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,122,275,3);}
			else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,122,300,3);}
		} else if (lane2Track==1) {
			if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,71,250,3);}
			else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,66,275,3);}
			else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,63,300,3);}
		} else if (lane2Track==2) {
			if (obstacle2Pos==17 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"2"),50*coinFrame,0,50,64,0,171,250,3);}
			else if (obstacle2Pos==18 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,176,275,3);}
			else if (obstacle2Pos==19 && !collectedLane2) {g.drawRegion(GameHelper.loadImage(coinColor2+"1"),58*coinFrame,0,58,64,0,179,300,3);}
		}

		///////////// Интерфейс /////////////
		g.drawImage(GameHelper.loadImage("panelr"), screenWidth, 0, 24);
		// The panels are anchored at the right edge, at the top (24, TOP|RIGHT) and bottom (40,
		// BOTTOM|RIGHT). The distance and run coins are right-aligned inside the top one.
		g.drawImage(GameHelper.loadImage("panelb"), screenWidth, screenHeight, 40);
		// The distance is truncated, so 99.99 shows as 99.
		g.drawString(String.valueOf((int) distance), screenWidth - 34, 20, 24);
		g.drawString(String.valueOf(runCoins), screenWidth - 14, 45, 24);
		// While a speed boost runs, its icon and remaining steps show at the top left. In the last
		// 15 steps they blink, because blinkOn flips on each paint.
		if (speedTimer>0) {
			if (speedTimer<=15) { // Мигание перед окончанием
				if (blinkOn) {
					g.drawImage(GameHelper.loadImage("speed"), -5, 40, 20);
					g.drawString(String.valueOf(speedTimer), 30, 45, 20);
				}
				blinkOn=!blinkOn;
			} else {
				g.drawImage(GameHelper.loadImage("speed"), -5, 40, 20);
				g.drawString(String.valueOf(speedTimer), 30, 45, 20);
			}
			g.drawImage(GameHelper.loadImage("speedcover"), 0, 0, 20);
			// The speedeffect image alternates plain and mirrored with the timer's parity. It is
			// centred on the hero's lane at the bottom edge (anchor 33, BOTTOM|HCENTER) and raised
			// 90 px while jumping.
			if (speedTimer%2==0) {
				if (!jumping) {
					g.drawRegion(GameHelper.loadImage("speedeffect"), 0, 0, 201, 120, 0, screenWidth/2+laneOffset, screenHeight, 33);
				} else {
					g.drawRegion(GameHelper.loadImage("speedeffect"), 0, 0, 201, 120, 0, screenWidth/2+laneOffset, screenHeight-90, 33);
				}
			}
			if (speedTimer%2==1) {
				if (!jumping) {
					g.drawRegion(GameHelper.loadImage("speedeffect"), 0, 0, 201, 120, 2, screenWidth/2+laneOffset, screenHeight, 33);
				} else {
					g.drawRegion(GameHelper.loadImage("speedeffect"), 0, 0, 201, 120, 2, screenWidth/2+laneOffset, screenHeight-90, 33);
				}
			}
		}
		// The invisibility timer uses the same display and blinking, one row higher.
		if (superTimer>0) {
			if (superTimer<=15) {
				if (blinkOn) {
					g.drawImage(GameHelper.loadImage("msuper1"), 8, 23, 20);
					g.drawString(String.valueOf(superTimer), 30, 25, 20);
				}
				blinkOn=!blinkOn;
			} else {
				g.drawImage(GameHelper.loadImage("msuper1"), 8, 23, 20);
				g.drawString(String.valueOf(superTimer), 30, 25, 20);
			}
		}
		g.drawImage(GameHelper.loadImage("life"), 0, 0, 20);
		// The lives count sits beside the life icon at the top left.
		g.drawString(String.valueOf(lives), 40, 5, 20);

		//////////////////// Выбор следующих объектов ////////////////////
		if (obstacle1Pos==13) {
			// Runs on every game paint while wave one is at step 13, so if that step is painted
			// more than once, as during the countdown after a continue, the last roll stands.
			// Rolls 1 to 30 and 91 to 100 give a coin, 31 to 60 a full-width obstacle (fire on
			// even rolls, tree2 on odd), 61 to 80 two-lane trees, 81 to 85 a speed pickup and 86
			// to 90 an invisibility pickup. Each pickup becomes a coin while its level is 0.
			obstacle1Roll = GameHelper.randomInt(1, 100);
			if (obstacle1Roll>=91) {
				obstacle1Type=1;
			} else if (obstacle1Roll>0 && obstacle1Roll<31) {
				obstacle1Type=1;
			} else if (obstacle1Roll>=31 && obstacle1Roll<61) {
				if (obstacle1Roll%2==0) {
					obstacle1Kind="fire";
				} else {
					obstacle1Kind="tree2";
				}
				obstacle1Type=2;
			} else if (obstacle1Roll>=61 && obstacle1Roll<81) {
				obstacle1Type=3;
			} else if (obstacle1Roll>=81 && obstacle1Roll<86) {
				obstacle1Type=4;
				if (speedLevel==0) {obstacle1Type=1;}
			} else if (obstacle1Roll>=86 && obstacle1Roll<91) {
				obstacle1Type=5;
				if (invisibilityLevel==0) {obstacle1Type=1;}
			}
			// Clearing the flag lets the new object be collected at its own step 9.
			collectedLane1=false;
		}
		if (obstacle2Pos==20) {
			// Wave two's roll never gives pickups. Rolls 1 to 35 give a coin, 36 to 40 two-lane
			// trees, and 41 to 100 a full-width obstacle, again fire on even and tree2 on odd
			// rolls. It runs on each paint while wave two sits at 20, and it clears
			// collectedLane2.
			obstacle2Roll = GameHelper.randomInt(1, 100);
			if (obstacle2Roll>0 && obstacle2Roll<31) {
				obstacle2Type=1;
			} else if (obstacle2Roll>=31 && obstacle2Roll<36) {
				obstacle2Type=1;
			} else if (obstacle2Roll>=36 && obstacle2Roll<41) {
				obstacle2Type=3;
			} else if (obstacle2Roll>=41 && obstacle2Roll<101) {
				if (obstacle2Roll%2==0) {
					obstacle2Kind="fire";
				} else {
					obstacle2Kind="tree2";
				}
				obstacle2Type=2;
			}
			collectedLane2=false;
		}

		//////////////////// Цифры отсчёта ////////////////////
		if (countdown==4) {
			// The start image holds three 50-px frames: countdown 3 uses the one at x 100, 2 the
			// one at 50 and 1 the one at 0. The frame's bottom centre (anchor 33) is placed at the
			// screen's middle.
			g.drawRegion(GameHelper.loadImage("start"), 100, 0, 50, 58, 0, screenWidth/2, screenHeight/2, 33);
		} else if (countdown==3) {
			g.drawRegion(GameHelper.loadImage("start"), 100, 0, 50, 58, 0, screenWidth/2, screenHeight/2, 33);
		} else if (countdown==2) {
			g.drawRegion(GameHelper.loadImage("start"), 50, 0, 50, 58, 0, screenWidth/2, screenHeight/2, 33);
		} else if (countdown==1) {
			g.drawRegion(GameHelper.loadImage("start"), 0, 0, 50, 58, 0, screenWidth/2, screenHeight/2, 33);
		}

		//////////////////// Табличка каждые 100 единиц дистанции ////////////////////
		if ((int) distance%100==0 && (int) distance!=0) {
			// (int) distance stays on a multiple of 100 for about three steps (0.99 / 0.33). Each
			// of those paints re-arms the timer at 9, so the plate starts moving only after the
			// distance passes the mark.
			milestoneValue=(int) distance;
			milestoneTimer=9;
		}
		// Timer values 9 to 7 hold the plate at y 60. Values 6 to 1 move it up 10 px per paint to
		// y 0, with the value drawn 10 px above the plate's anchor, and at 0 it disappears.
		if (milestoneTimer>0) {
			if (milestoneTimer==1) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 0, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, -10, 33);}
			else if (milestoneTimer==2) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 10, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 0, 33);}
			else if (milestoneTimer==3) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 20, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 10, 33);}
			else if (milestoneTimer==4) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 30, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 20, 33);}
			else if (milestoneTimer==5) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 40, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 30, 33);}
			else if (milestoneTimer==6) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 50, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 40, 33);}
			else if (milestoneTimer==7) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 60, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 50, 33);}
			else if (milestoneTimer==8) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 60, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 50, 33);}
			else if (milestoneTimer==9) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 60, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 50, 33);}
			else if (milestoneTimer==10) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 60, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 50, 33);}
			else if (milestoneTimer==11) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 50, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 40, 33);}
			else if (milestoneTimer==12) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 40, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 30, 33);}
			else if (milestoneTimer==13) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 30, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 20, 33);}
			else if (milestoneTimer==14) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 20, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 10, 33);}
			else if (milestoneTimer==15) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 10, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, 0, 33);}
			else if (milestoneTimer==16) {g.drawImage(GameHelper.loadImage("panelm"), screenWidth/2, 0, 33);g.drawString(String.valueOf(milestoneValue), screenWidth/2, -10, 33);}
			// Lowered once per game paint, not per step.
			milestoneTimer--;
		}

	} //end Draw

	//////////////////// Рейтинг ////////////////////
	private void insertHighScore(int score) {
		// Keeps highScore1 to highScore5 in descending order by shifting the lower places down
		// one. A score enters only if it is strictly above the place it takes and strictly below
		// the one above, so ties and scores not above fifth place are dropped. Example: 300, 200,
		// 100, 0, 0 with 150 gives 300, 200, 150, 100, 0.
		if (score>highScore1) {
			highScore5 = highScore4;
			highScore4 = highScore3;
			highScore3 = highScore2;
			highScore2 = highScore1;
			highScore1 = score;
		} else if (score<highScore1 && score>highScore2) {
			highScore5 = highScore4;
			highScore4 = highScore3;
			highScore3 = highScore2;
			highScore2 = score;
		} else if (score<highScore2 && score>highScore3) {
			highScore5 = highScore4;
			highScore4 = highScore3;
			highScore3 = score;
		} else if (score<highScore3 && score>highScore4) {
			highScore5 = highScore4;
			highScore4 = score;
		} else
			if (score<highScore4 && score>highScore5) {
				highScore5 = score;
			}
	}

	///////////////////// Главная отрисовка /////////////////////
	@Override
	public final void paint(Graphics g) {

		// Every paint clears to white and sets the small italic system font. The colour stays
		// white after the clear, so text on screens that set no colour of their own, such as the
		// game HUD and the intro, is drawn in white.
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL)); // Установка шрифта

		switch (screenState) {
		case 2 :      // Запрос звука
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
			// Anchors here use the named Graphics constants. They have the same values as the
			// numbers in drawScene, for example HCENTER|VCENTER is 3.
			g.drawImage(GameHelper.loadImage("icon"), screenWidth / 2,
					screenHeight / 2, Graphics.HCENTER|Graphics.VCENTER);
			g.drawImage(GameHelper.loadImage("soundask"), screenWidth/2,
					screenHeight, Graphics.HCENTER|Graphics.BOTTOM);
			break;

		case 3 : // Заставка с мигающей надписью
			g.drawImage(GameHelper.loadImage("gamelogo"), screenWidth / 2,
					screenHeight / 2,Graphics.VCENTER|Graphics.HCENTER);
			// The intro text shows on every other paint. With the run loop's 200 ms pause here, it
			// is on for about 200 ms and off for about 200 ms.
			if (blinkOn) {
				g.drawString("Бокчамай",screenWidth/2,screenHeight-20,
						Graphics.HCENTER|Graphics.BOTTOM);}
			blinkOn=!blinkOn;
			break;

		case 5 : // Главное меню
			g.drawImage(GameHelper.loadImage("mainmenu"), screenWidth / 2,
					screenHeight / 2, Graphics.VCENTER|Graphics.HCENTER);
			// The menu arrow sits at y = 200 + 27 × menuIndex, so y 254 for entry 2. It shifts 5
			// px sideways on each paint, about every 100 ms.
			if (blinkOn) {g.drawImage(GameHelper.loadImage("arrow"), 35, 200+menuIndex*27,Graphics.TOP|Graphics.LEFT);}
			else {
				g.drawImage(GameHelper.loadImage("arrow"), 30, 200+menuIndex*27,Graphics.TOP|Graphics.LEFT);}
			blinkOn=!blinkOn;
			break;

		case 6 : // Опции
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("option"), screenWidth/2, 0,Graphics.HCENTER|Graphics.TOP);
			// While sound is off, the close1 and close images are drawn beside the sound entry.
			if(!sound.isEnabled()){ // Отметка выключенного звука
				g.drawImage(GameHelper.loadImage("close1"), screenWidth/2+30, screenHeight/2-5,Graphics.HCENTER|Graphics.TOP);
				g.drawImage(GameHelper.loadImage("close"), screenWidth/2+32, screenHeight/2-5,Graphics.HCENTER|Graphics.TOP);
			}
			if (optionIndex==0){
				g.drawImage(GameHelper.loadImage("arrow"), 20, 152,Graphics.TOP|Graphics.LEFT);
			} else if (optionIndex==1){
				g.drawImage(GameHelper.loadImage("arrow"), 40, 257,Graphics.TOP|Graphics.LEFT);
			}else if (optionIndex==2){
				g.drawImage(GameHelper.loadImage("arrow"), 30,287,Graphics.TOP|Graphics.LEFT);
			}
			break;

		case 7 : // Помощь
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("help"), 0, 0, Graphics.TOP|Graphics.LEFT);
			break;

		case 11 : // Пауза
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("pause"), screenWidth/2, 0,Graphics.HCENTER|Graphics.TOP);
			if(pauseIndex==0){
				g.drawImage(GameHelper.loadImage("arrow"), 40, 225,Graphics.TOP|Graphics.LEFT);
			} else if(pauseIndex==1){
				g.drawImage(GameHelper.loadImage("arrow"), 40, 255,Graphics.TOP|Graphics.LEFT);
			} else if (pauseIndex==2){
				g.drawImage(GameHelper.loadImage("arrow"), 35, 290,Graphics.TOP|Graphics.LEFT);
			}
			break;

		// All game drawing and the hit, pickup and roll rules live in drawScene, so they run once
		// per paint rather than once per step.
		case 12: // Игра
			drawScene(g);
			break;

		case 13: // Результат забега
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("score"), screenWidth/2, 0,Graphics.HCENTER|Graphics.TOP);
			g.drawString(String.valueOf((int)distance), screenWidth/2+31,145,Graphics.TOP|Graphics.RIGHT);
			g.drawString(String.valueOf(runCoins), screenWidth/2+31,175,Graphics.TOP|Graphics.RIGHT);
			// The huoshao image is added only when burning was set by a fire obstacle on the last
			// life.
			if (burning) {
				g.drawImage(GameHelper.loadImage("huoshao"), screenWidth/2, 0, Graphics.HCENTER|Graphics.TOP);
			}
			if(gameOverIndex==0){
				g.drawImage(GameHelper.loadImage("arrow"), 35, 255,Graphics.TOP|Graphics.LEFT);
			} else if (gameOverIndex==1){
				g.drawImage(GameHelper.loadImage("arrow"), 35, 290,Graphics.TOP|Graphics.LEFT);
			}
			break;

		case 14: // Магазин
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("shop"), screenWidth/2, 0, Graphics.HCENTER|Graphics.TOP);
			g.setColor(0xffffff);
			// Shows the banked coin total. The selected row's name and status are drawn below, and
			// the otm images after the switch mark bought levels.
			g.drawString(String.valueOf(coins),screenWidth/2,62,Graphics.BOTTOM|Graphics.HCENTER);
			if (shopIndex==0) {
				g.drawImage(GameHelper.loadImage("arrow"), 5, 75,Graphics.TOP|Graphics.LEFT);
				g.setColor(0xffffff);
				g.drawString("Скорость",screenWidth/2,197,Graphics.BOTTOM|Graphics.HCENTER);
				if (speedLevel==0) {
					g.drawString("Не преобретено",screenWidth/2,245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Нужно 100 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (speedLevel==1) {
					g.drawString("1 уровень пополнен.", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для перехода во 2ой уровень нужно 200 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (speedLevel==2) {
					g.drawString("2 уровень открыт", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для 3 уровня надо 400 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (speedLevel==3) {
					g.drawString("3 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Пипкамито", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				}
			} else if(shopIndex==1) {
				g.drawImage(GameHelper.loadImage("arrow"), 5, 110,Graphics.TOP|Graphics.LEFT);
				g.setColor(0xffffff);
				g.drawString("Спасительное лекарство", screenWidth/2, 197,Graphics.BOTTOM|Graphics.HCENTER);
				if (lifeLevel==0) {
					g.drawString("Не преобретено",screenWidth/2,245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Нужно 100 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (lifeLevel==1) {
					g.drawString("1 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для 2 уровня надо 500 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (lifeLevel==2) {
					g.drawString("2 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для 3 уровня надо 1000 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (lifeLevel==3) {
					g.drawString("3 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Пипкамито", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				}
			} else if (shopIndex==2) {
				g.drawImage(GameHelper.loadImage("arrow"), 5, 140,Graphics.TOP|Graphics.LEFT);
				g.setColor(0xffffff);
				g.drawString("Невидимка", screenWidth/2, 197,Graphics.BOTTOM|Graphics.HCENTER);
				if (invisibilityLevel==0) {
					g.drawString("Не преобретено",screenWidth/2,245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Нужно 100 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (invisibilityLevel==1) {
					g.drawString("1 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для 2 уровня надо 300 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (invisibilityLevel==2) {
					g.drawString("2 уровень открыт", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Для 3 уровня надо 700 монет", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				} else if (invisibilityLevel==3) {
					g.drawString("3 уровень обретен", screenWidth/2, 245,Graphics.BOTTOM|Graphics.HCENTER);
					g.drawString("Пипкамито", screenWidth/2, 270,Graphics.BOTTOM|Graphics.HCENTER);
				}
			} else if (shopIndex==3) {
				g.drawImage(GameHelper.loadImage("arrow"), 12, 290,Graphics.TOP|Graphics.LEFT);
			}
			// Level n draws n otm images about 42 px apart in that upgrade's row: speed at y 80,
			// life at 112, invisibility at 144.
			if (speedLevel==1) {
				g.drawImage(GameHelper.loadImage("otm"), 87, 80,Graphics.TOP|Graphics.LEFT);
			} else if (speedLevel==2) {
				g.drawImage(GameHelper.loadImage("otm"), 87, 80,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 129, 80,Graphics.TOP|Graphics.LEFT);
			} else if(speedLevel==3) {
				g.drawImage(GameHelper.loadImage("otm"), 87, 80,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 129, 80,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 170, 80,Graphics.TOP|Graphics.LEFT);
			}
			if (lifeLevel==1) {
				g.drawImage(GameHelper.loadImage("otm"), 89, 112,Graphics.TOP|Graphics.LEFT);
			} else if (lifeLevel==2) {
				g.drawImage(GameHelper.loadImage("otm"), 89, 112,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 131, 112,Graphics.TOP|Graphics.LEFT);
			} else if (lifeLevel==3) {
				g.drawImage(GameHelper.loadImage("otm"), 89, 112,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 131, 112,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 172, 112,Graphics.TOP|Graphics.LEFT);
			}
			if (invisibilityLevel==1) {
				g.drawImage(GameHelper.loadImage("otm"), 88, 144,Graphics.TOP|Graphics.LEFT);
			} else if (invisibilityLevel==2) {
				g.drawImage(GameHelper.loadImage("otm"), 88, 144,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 130, 144,Graphics.TOP|Graphics.LEFT);
			} else if (invisibilityLevel==3) {
				g.drawImage(GameHelper.loadImage("otm"), 88, 144,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 130, 144,Graphics.TOP|Graphics.LEFT);
				g.drawImage(GameHelper.loadImage("otm"), 171, 144,Graphics.TOP|Graphics.LEFT);
			}
			break;

		case 15: // Раздел course
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("course"), 0, 0, Graphics.TOP|Graphics.LEFT);
			// The page image and the "n / 3" label follow courseNumber. The left arrow is the
			// arrow image rotated 180 degrees (transform 3), and both arrows move 5 px outward and
			// back on alternate paints.
			g.drawImage(GameHelper.loadImage("course"+courseNumber),screenWidth/2, screenHeight/2-10, Graphics.VCENTER | Graphics.HCENTER);
			g.drawString(courseNumber + "  /  3", screenWidth/2, screenHeight-50,Graphics.BOTTOM | Graphics.HCENTER);
			if (blinkOn) {
				g.drawImage(GameHelper.loadImage("arrow"), screenWidth/2+20, screenHeight-50,Graphics.LEFT | Graphics.BOTTOM);
				g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 3, screenWidth/2-20, screenHeight-50, Graphics.RIGHT | Graphics.BOTTOM);
			} else {
				g.drawImage(GameHelper.loadImage("arrow"), screenWidth/2+25, screenHeight-50,Graphics.LEFT | Graphics.BOTTOM);
				g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 3, screenWidth/2-25, screenHeight-50, Graphics.RIGHT | Graphics.BOTTOM);
			}
			blinkOn=!blinkOn;
			break;

		case 16: // Выбор карты
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("choicemap"), screenWidth/2, screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
			// The preview and name images are chosen by mapIndex. The side arrows pulse 2 px on
			// alternate paints, the left one rotated 180 degrees.
			g.drawImage(GameHelper.loadImage("map"+mapIndex), screenWidth/2, screenHeight/2-10,Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(GameHelper.loadImage("mapname"+mapIndex), screenWidth/2, screenHeight-45, Graphics.VCENTER | Graphics.HCENTER);
			if (blinkOn) {g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 3, 20, screenHeight-45, Graphics.VCENTER|Graphics.HCENTER);g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 0, screenWidth-20, screenHeight-45, Graphics.VCENTER|Graphics.HCENTER);}
			else {g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 3, 18, screenHeight-45, Graphics.VCENTER|Graphics.HCENTER);g.drawRegion(GameHelper.loadImage("arrow"), 0, 0, 37, 21, 0, screenWidth-18, screenHeight-45, Graphics.VCENTER|Graphics.HCENTER);}
			blinkOn=!blinkOn;
			break;

		case 17: // Продолжение за жизнь
			g.drawImage(GameHelper.loadImage("tengtiao"), 0, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("lifecover"), 0, 0,Graphics.TOP|Graphics.LEFT);
			g.drawImage(GameHelper.loadImage("life"), screenWidth/2,screenHeight/2 + 85,Graphics.HCENTER | Graphics.BOTTOM);
			g.setColor(0xffffff);
			g.drawString("Вы умерли", screenWidth/2,  screenHeight/2, Graphics.BOTTOM | Graphics.HCENTER);
			// The offer shows the number of lives left before the continue spends one.
			g.drawString("У вас есть " + String.valueOf(lives)+" " + '"'+
					"Спасительное лекарство" + '"', screenWidth/2,screenHeight/2 + 20, Graphics.BOTTOM | Graphics.HCENTER);
			g.drawString("Спастись?", screenWidth/2, screenHeight - 40, Graphics.BOTTOM | Graphics.HCENTER);

			break;

		case 19: // Рейтинг
			// Place labels sit 60 px left of centre and values 60 px right of it, 40 px apart from
			// y 80.
			g.drawImage(GameHelper.loadImage("High"), 0, 0,Graphics.TOP|Graphics.LEFT);
			g.setColor(0xffffff);
			g.drawString("1:", screenWidth/2 - 60, 80,Graphics.TOP | Graphics.HCENTER);
			g.drawString("2:", screenWidth/2 - 60, 120,Graphics.TOP | Graphics.HCENTER);
			g.drawString("3:", screenWidth/2 - 60, 160,Graphics.TOP | Graphics.HCENTER);
			g.drawString("4:", screenWidth/2 - 60, 200,Graphics.TOP | Graphics.HCENTER);
			g.drawString("5:", screenWidth/2 - 60, 240,Graphics.TOP | Graphics.HCENTER);
			if (highScore1==0){g.drawString("——",screenWidth/2 + 60, 80,Graphics.TOP | Graphics.HCENTER);
			} else {g.drawString(String.valueOf(highScore1),screenWidth/2 + 60, 80,Graphics.TOP | Graphics.HCENTER);}
			if (highScore2==0){g.drawString("——",screenWidth/2 + 60, 120,Graphics.TOP | Graphics.HCENTER);
			} else {g.drawString(String.valueOf(highScore2),screenWidth/2 + 60, 120,Graphics.TOP | Graphics.HCENTER);}
			if (highScore3==0){g.drawString("——",screenWidth/2 + 60, 160,Graphics.TOP | Graphics.HCENTER);
			} else {g.drawString(String.valueOf(highScore3),screenWidth/2 + 60, 160,Graphics.TOP | Graphics.HCENTER);}
			if (highScore4==0){g.drawString("——",screenWidth/2 + 60, 200,Graphics.TOP | Graphics.HCENTER);
			} else {g.drawString(String.valueOf(highScore4),screenWidth/2 + 60, 200,Graphics.TOP | Graphics.HCENTER);}
			if (highScore5==0){g.drawString("——",screenWidth/2 + 60, 240,Graphics.TOP | Graphics.HCENTER);
			} else {g.drawString(String.valueOf(highScore5),screenWidth/2 + 60, 240,Graphics.TOP | Graphics.HCENTER);}
			break;

		// Draws the road, the langan images and all thirteen two-lane tree images for the right,
		// left and centre columns at once, with the same coordinates drawScene uses.
		case 100: // Статичная раскладка сцены со всеми деревьями
			g.drawImage(GameHelper.loadImage("road"), screenWidth/2, screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(GameHelper.loadImage("ladder1"), screenWidth/2, screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(GameHelper.loadImage("langan"), 145, 0, Graphics.TOP|Graphics.LEFT);
			g.drawRegion(GameHelper.loadImage("langan"), 0, 0, 116, 320,2, screenWidth - 145, 0,24);
			g.drawRegion(tree1Image, 0, 0, 54, 68,2, screenWidth - 102, -50, 17);
			g.drawRegion(tree2Image, 0, 0, 77, 84,2, screenWidth - 109+13, -25, 17);
			g.drawRegion(tree3Image, 0, 0, 88, 109,2, screenWidth - 95+4, 0, 17);
			g.drawRegion(tree4Image, 0, 0, 90, 114,2, screenWidth - 90+2, 25, 17);
			g.drawRegion(tree5Image, 0, 0, 100, 123,2, screenWidth - 95+15-2, 50, 17);
			g.drawRegion(tree6Image, 0, 0, 113, 137,2, screenWidth - 95+15+2, 75, 17);
			g.drawRegion(tree7Image, 0, 0, 124, 158,2, screenWidth - 78+4, 100, 17);
			g.drawRegion(tree8Image, 0, 0, 126, 163,2, screenWidth - 74+3, 125, 17);
			g.drawRegion(tree9Image, 0, 0, 138, 180,2, screenWidth - 66+2, 150, 17);
			g.drawRegion(tree10Image, 0, 0, 138, 182,2, screenWidth - 57+1, 175, 17);
			g.drawRegion(tree11Image, 0, 0, 165, 210,2, screenWidth - 52+1, 200, 17);
			g.drawRegion(tree12Image, 0, 0, 153, 220,2, screenWidth - 46+1, 225, 17);
			g.drawRegion(tree13Image, 0, 0, 173, 230,2, screenWidth - 43, 250, 17);
			g.drawRegion(tree1Image, 0, 0, 54, 68,0, 102, -50, 17);
			g.drawRegion(tree2Image, 0, 0, 77, 84,0, 96, -25, 17);
			g.drawRegion(tree3Image, 0, 0, 88, 109,0, 91, 0, 17);
			g.drawRegion(tree4Image, 0, 0, 90, 114,0, 88, 25, 17);
			g.drawRegion(tree5Image, 0, 0, 100, 123,0, 84, 50, 17);
			g.drawRegion(tree6Image, 0, 0, 113, 137,0, 77, 75, 17);
			g.drawRegion(tree7Image, 0, 0, 124, 158,0, 72, 100, 17);
			g.drawRegion(tree8Image, 0, 0, 126, 163,0, 67, 125, 17);
			g.drawRegion(tree9Image, 0, 0, 138, 180,0, 64, 150, 17);
			g.drawRegion(tree10Image, 0, 0, 138, 182,0, 55, 175, 17);
			g.drawRegion(tree11Image, 0, 0, 165, 210,0, 50, 200, 17);
			g.drawRegion(tree12Image, 0, 0, 153, 220,0, 44, 225, 17);
			g.drawRegion(tree13Image, 0, 0, 173, 230,0, 42, 250, 17);
			g.drawRegion(tree1Image, 0, 0, 54, 68,0, screenWidth/2, -50, 17);
			g.drawRegion(tree2Image, 0, 0, 77, 84,0, screenWidth/2, -25, 17);
			g.drawRegion(tree3Image, 0, 0, 88, 109,0, screenWidth/2, 0, 17);
			g.drawRegion(tree4Image, 0, 0, 90, 114,0, screenWidth/2, 25, 17);
			g.drawRegion(tree5Image, 0, 0, 100, 123,0, screenWidth/2, 50, 17);
			g.drawRegion(tree6Image, 0, 0, 113, 137,0, screenWidth/2, 75, 17);
			g.drawRegion(tree7Image, 0, 0, 124, 158,0, screenWidth/2, 100, 17);
			g.drawRegion(tree8Image, 0, 0, 126, 163,0, screenWidth/2, 125, 17);
			g.drawRegion(tree9Image, 0, 0, 138, 180,0, screenWidth/2, 150, 17);
			g.drawRegion(tree10Image, 0, 0, 138, 182,0, screenWidth/2, 175, 17);
			g.drawRegion(tree11Image, 0, 0, 165, 210,0, screenWidth/2, 200, 17);
			g.drawRegion(tree12Image, 0, 0, 153, 220,0, screenWidth/2, 225, 17);
			g.drawRegion(tree13Image, 0, 0, 173, 230,0, screenWidth/2, 250, 17);
			break;
		}
	}
}
