/*
 * Drives the game end to end. Each test sends key codes or taps through DisplayAccess, then waits
 * on the display's serial queue so the handlers have run before it asserts. Private TreeRunGame
 * fields such as screenState, laneOffset and the obstacle fields are read, and sometimes steered,
 * by reflection. Conditions that depend on the game thread are polled with waitUntil rather than
 * fixed sleeps. Saved slots are written with GameHelper.saveHighScores before a restart, so the
 * new MIDlet reads them when it starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts MyMidlet in the headless MicroEmulator the way the README starts it, and plays the
 * TreeRunGame it shows with keys and taps that the emulator hands to its keyPressed and
 * pointerPressed. Wave fields are set only as a wave's roll could set them.
 */
public class TreeRunGameTest {
	private TreeRunGame game;

	/**
	 * Unlike a Supplier, a Check may throw the checked exceptions of the reflective reads.
	 */
	private interface Check {
		boolean ok() throws Exception;
	}

	@Before
	public void start() throws Exception {
		// JUnit gives each test a fresh instance, so game is null here at first. The call matters
		// when a test calls start again itself.
		stop();
		// Tap coordinates below assume the 240x320 screen set here. The system class loader makes
		// the canvas the same TreeRunGame class the test casts to and reflects on.
		Headless.main(new String[] {"--rms", "memory", "--resizableDevice", "240", "320",
				"--appclassloader", "system", "MyMidlet"});
		showNewGame();
	}

	@After
	public void stop() throws Exception {
		// Clears the game's private running field before the next emulator or MIDlet replaces it.
		if (game != null) {set("running", Boolean.FALSE);}
	}

	/** Saves the ten slots as an earlier session would have, then starts the MIDlet again. */
	private void restartWith(int coins, int invisibility, int speed, int life) throws Exception {
		// The values go in the order coins, invisibility, speed, life after a leading 1, followed
		// by five zeros.
		GameHelper.saveHighScores(new int[] {1, coins, invisibility, speed, life, 0, 0, 0, 0, 0});
		restart();
	}

	private void restart() throws Exception {
		stop();
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		showNewGame();
	}

	/** Waits for the canvas that the newly started MyMidlet makes current. */
	private void showNewGame() throws Exception {
		TreeRunGame previous = game;
		// The check compares against the previous canvas so a display still showing the old game
		// is not taken for the new one.
		waitUntil("a new game on the display", () -> shown() instanceof TreeRunGame && shown() != previous);
		game = (TreeRunGame) shown();
	}

	private Object shown() {
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	private Object get(String name) throws Exception {
		Field field = TreeRunGame.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	private int num(String name) throws Exception {
		// Number covers int, short and byte fields alike.
		return ((Number) get(name)).intValue();
	}

	private void set(String name, Object value) throws Exception {
		Field field = TreeRunGame.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(game, value);
	}

	private int state() throws Exception {
		return num("screenState");
	}

	private Player player() throws Exception {
		Field field = GameHelper.class.getDeclaredField("player");
		field.setAccessible(true);
		// The field is static, so null serves as the target object.
		return (Player) field.get(null);
	}

	private DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Presses keys on the display's event thread, as the emulator does, and waits for them. */
	private void keys(int... codes) throws Exception {
		// All key presses are queued before one wait, since the latch callback is queued behind
		// them.
		for (int code : codes) {display().keyPressed(code);}
		handled();
	}

	private void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		handled();
	}

	private void handled() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	private void waitUntil(String what, Check check) throws Exception {
		// Fifteen seconds bounds every wait. The 2 ms poll lets the waits on a single obstacle
		// position see each step.
		long end = System.currentTimeMillis() + 15000;
		while (!check.ok()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(2);
		}
	}

	private void waitFor(String name, int value) throws Exception {
		waitUntil(name + " " + value, () -> num(name) == value);
	}

	/** Sound off, map choice, the run; returns once the countdown is over. */
	private void toRun() throws Exception {
		keys(-7, -5, -5);
		// The run state is 12 while the countdown is still going, so the test waits for countdown
		// 0 before steering anything.
		assertEquals(12, state());
		waitFor("countdown", 0);
	}

	/** Wave 1 rolls an item in the hero's lane. */
	private void itemNext(int type) throws Exception {
		// Maps laneOffset to a track: 0 gives 0, negative gives 1 and positive gives 2. For
		// example, after one -3 press laneOffset is -50, so the track is 1.
		waitFor("obstacle1Pos", 1);
		set("obstacle1Type", type);
		set("lane1Track", num("laneOffset") == 0 ? 0 : num("laneOffset") < 0 ? 1 : 2);
	}

	/** Wave 2 rolls two-lane trees that leave the hero's lane blocked. */
	private void hitNext() throws Exception {
		// Wave 2 has only two tracks: a centred hero gets 0 and a hero on either side gets 1.
		waitFor("obstacle2Pos", 8);
		set("obstacle2Type", 3);
		set("lane2Track", num("laneOffset") == 0 ? 0 : 1);
	}

	@Test
	public void soundPromptStartsMenuMusicOrNone() throws Exception {
		keys(-6);
		assertEquals(5, state());
		assertEquals(Player.STARTED, player().getState());
		// Starts again so the other answer is tried on a fresh prompt.
		start();
		keys(-7);
		assertEquals(5, state());
		assertNull(player());
	}

	@Test
	public void mainMenuOpensEachScreen() throws Exception {
		keys(-7, -2, -5);
		assertEquals(14, state());
		keys(-1, -5, -2, -5);
		assertEquals(7, state());
		keys(-5, -2, -5);
		assertEquals(19, state());
		keys(-5, -7);
		assertEquals(15, state());
		keys(-5, -2, -5);
		assertEquals(16, state());
	}

	@Test
	public void mapChoiceStartsRunAfterCountdown() throws Exception {
		keys(-7, -5, -4);
		assertEquals(2, num("mapIndex"));
		keys(-5);
		assertEquals(12, state());
		// The countdown begins at 3 each time the run state is entered, and distance only grows
		// after it ends.
		assertEquals(3, num("countdown"));
		waitUntil("distance", () -> num("distance") > 0);
	}

	@Test
	public void runChangesLaneJumpsCollectsAndEndsOnHit() throws Exception {
		toRun();
		keys(-3);
		assertEquals(-50, num("laneOffset"));
		keys(-1);
		assertTrue((Boolean) get("jumping"));
		waitUntil("landing", () -> !(Boolean) get("jumping"));
		itemNext(1);
		hitNext();
		waitUntil("hit", () -> state() != 12);
		assertEquals(13, state());
		// The type 1 item placed in the hero's lane accounts for at least one coin.
		assertTrue(num("runCoins") >= 1);
		assertFalse((Boolean) get("burning"));
	}

	@Test
	public void pauseResumesOpensOptionsAndExits() throws Exception {
		toRun();
		itemNext(1);
		// Pauses while the item is at position 9. After resuming, a fresh countdown runs, and by
		// position 10 the coin has been counted just once.
		waitFor("obstacle1Pos", 9);
		keys(-7);
		assertEquals(11, state());
		keys(-5);
		assertEquals(12, state());
		assertEquals(3, num("countdown"));
		waitFor("obstacle1Pos", 10);
		assertEquals("the coin counts once", 1, num("runCoins"));
		keys(-7, -2, -5);
		assertEquals(6, state());
		keys(-2, -5, -7, -2, -5);
		assertEquals(5, state());
	}

	@Test
	public void optionsTurnSoundOffAndOnAndReturnToRun() throws Exception {
		keys(-6, -5, -5, -7, -2, -5);
		assertEquals(6, state());
		// The helper is taken from the game's sound field so its switch can be checked directly.
		GameHelper sound = (GameHelper) get("sound");
		keys(-5);
		assertFalse(sound.isEnabled());
		assertNull(player());
		keys(-5);
		assertTrue(sound.isEnabled());
		assertEquals(Player.STARTED, player().getState());
		keys(-2, -5);
		assertEquals(12, state());
		assertEquals(3, num("countdown"));
	}

	@Test
	public void continueSpendsLifeOrGivesUp() throws Exception {
		restartWith(0, 0, 0, 2);
		toRun();
		assertEquals(2, num("lives"));
		hitNext();
		waitFor("screenState", 17);
		keys(-6);
		// After continuing from state 17, wave 2 must lie outside positions 8 to 19, so the trees
		// that caused the hit can no longer reach the hero.
		int wave2 = num("obstacle2Pos");
		assertTrue("the trees that hit are gone", wave2 < 8 || wave2 > 19);
		assertEquals(12, state());
		assertEquals(1, num("lives"));
		waitFor("countdown", 0);
		hitNext();
		waitFor("screenState", 17);
		keys(-7);
		assertEquals(13, state());
	}

	@Test
	public void resultReplaysOrReturnsCreditingCoinsAndDistance() throws Exception {
		toRun();
		itemNext(1);
		hitNext();
		waitFor("screenState", 13);
		int firstCoins = num("runCoins"), firstDistance = num("distance");
		assertTrue(firstCoins > 0);
		keys(-5);
		assertEquals(12, state());
		// A replay with -5 adds the run's coins to the total and records the distance as the best
		// score.
		assertEquals(firstCoins, num("coins"));
		assertEquals(firstDistance, num("highScore1"));
		itemNext(1);
		hitNext();
		waitFor("screenState", 13);
		int secondCoins = num("runCoins"), secondDistance = num("distance");
		keys(-2, -5);
		assertEquals(5, state());
		assertEquals(firstCoins + secondCoins, num("coins"));
		// The larger distance ends up in slot 1, and the second run's distance sits in slot 1 or
		// slot 2.
		assertEquals(Math.max(firstDistance, secondDistance), num("highScore1"));
		assertTrue(secondDistance == num("highScore1") || secondDistance == num("highScore2"));
	}

	@Test
	public void shopBuysAnUpgrade() throws Exception {
		restartWith(100, 0, 0, 0);
		keys(-7, -2, -5, -5);
		assertEquals(1, num("speedLevel"));
		// One speed level costs all 100 coins.
		assertEquals(0, num("coins"));
	}

	@Test
	public void helpCoursePagesAndRatingsOpenPageAndReturn() throws Exception {
		keys(-7, -7, -4);
		assertEquals(2, num("courseNumber"));
		keys(-3, -5, -2, -2, -5);
		assertEquals(1, num("courseNumber"));
		assertEquals(7, state());
		keys(-5, -2, -5);
		assertEquals(19, state());
		keys(-5);
		assertEquals(5, state());
	}

	@Test
	public void tapsReachTheKeysActions() throws Exception {
		restartWith(0, 0, 0, 1);
		int[][] taps = {
				{230, 310, 5}, {100, 240, 14}, {100, 300, 5}, {100, 260, 7}, {10, 10, 5},
				{100, 290, 19}, {10, 10, 5}, {230, 310, 15}, {100, 300, 5}, {100, 200, 16},
				{120, 300, 12}, {230, 300, 11}, {100, 260, 6}, {100, 270, 12}};
		for (int[] tap : taps) {
			tap(tap[0], tap[1]);
			assertEquals(tap[2], state());
		}
		tap(230, 200);
		assertEquals(50, num("laneOffset"));
		waitFor("countdown", 0);
		tap(120, 100);
		assertTrue((Boolean) get("jumping"));
		hitNext();
		waitFor("screenState", 17);
		tap(10, 310);
		assertEquals(12, state());
		waitFor("countdown", 0);
		hitNext();
		waitFor("screenState", 13);
		tap(10, 310);
		assertEquals(5, state());
	}

	@Test
	public void leftSoftKeySavesAndNextStartReadsBack() throws Exception {
		restartWith(150, 0, 0, 0);
		// Buys one speed level, which leaves 50 coins, then starts a run. The pause keys put the
		// distance into highScore1.
		keys(-7, -2, -5, -5, -1, -5, -1, -5, -5);
		assertEquals(12, state());
		waitUntil("distance", () -> num("distance") > 0);
		keys(-7, -1, -5);
		int distance = num("highScore1");
		assertTrue(distance > 0);
		// Sent without handled() because the MIDlet ends, and a callSerially on its display might
		// never run.
		display().keyPressed(-6);
		waitUntil("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof MyMidlet));
		RecordStore store = RecordStore.openRecordStore("TreeRun", false);
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();
		restart();
		// After the restart, coins, speedLevel and highScore1 come back from the single saved
		// record.
		assertEquals(50, num("coins"));
		assertEquals(1, num("speedLevel"));
		assertEquals(distance, num("highScore1"));
	}

	@Test
	public void shopPricesLevelsAndShortCoins() throws Exception {
		restartWith(3399, 0, 0, 0);
		keys(-7, -2, -5);
		// Speed levels cost 100, 200 and 400. The fourth press changes nothing and the level stays
		// at 3.
		int[] coinsAfter = {3299, 3099, 2699, 2699};
		for (int coins : coinsAfter) {
			keys(-5);
			assertEquals(coins, num("coins"));
		}
		assertEquals(3, num("speedLevel"));
		keys(-2, -5, -5, -5);
		// Three life levels cost 1600 in all and raise lives to 3.
		assertEquals(3, num("lifeLevel"));
		assertEquals(3, num("lives"));
		assertEquals(1099, num("coins"));
		keys(-2, -5, -5, -5);
		// Two invisibility levels cost 400 in all. The third press leaves both coins and level
		// unchanged.
		assertEquals(2, num("invisibilityLevel"));
		assertEquals(699, num("coins"));
	}

	@Test
	public void topFiveStaysStrictlyDescendingIgnoringTies() throws Exception {
		Method insert = TreeRunGame.class.getDeclaredMethod("insertHighScore", int.class);
		insert.setAccessible(true);
		// Of these ten scores, the repeated 400 and 500 are dropped and the five largest distinct
		// ones stay: 500, 400, 350, 300, 200. The scores 100, 50 and 10 fall off.
		for (int score : new int[] {300, 500, 400, 400, 350, 100, 500, 50, 10, 200}) {
			insert.invoke(game, score);
		}
		String[] slots = {"highScore1", "highScore2", "highScore3", "highScore4", "highScore5"};
		int[] expected = {500, 400, 350, 300, 200};
		for (int i = 0; i < slots.length; i++) {assertEquals(expected[i], num(slots[i]));}
	}

	@Test
	public void menuPauseOptionShopMapAndCourseIndicesWrap() throws Exception {
		// Going up from the first menu entry wraps to index 3, and going down from the last wraps
		// to 0. The shop does the same over four entries, and the course pages, maps, pause and
		// option lists over three.
		keys(-7, -1);
		assertEquals(3, num("menuIndex"));
		keys(-2);
		assertEquals(0, num("menuIndex"));
		keys(-2, -5, -1);
		assertEquals(3, num("shopIndex"));
		keys(-2);
		assertEquals(0, num("shopIndex"));
		keys(-1, -5, -7, -3);
		assertEquals(3, num("courseNumber"));
		keys(-4);
		assertEquals(1, num("courseNumber"));
		keys(-5, -2, -2, -2, -5, -3);
		assertEquals(3, num("mapIndex"));
		keys(-4);
		assertEquals(1, num("mapIndex"));
		keys(-5, -7, -1);
		assertEquals(2, num("pauseIndex"));
		keys(-2);
		assertEquals(0, num("pauseIndex"));
		keys(-2, -5, -1);
		assertEquals(2, num("optionIndex"));
		keys(-2);
		assertEquals(0, num("optionIndex"));
	}

	@Test
	public void laneOffsetStaysWithinBoundsAndHoldsWhileAirborne() throws Exception {
		// Two -3 presses stop at -50 and three -4 presses stop at 50. A lane key pressed during a
		// jump leaves laneOffset unchanged.
		keys(-7, -5, -5, -3, -3);
		assertEquals(-50, num("laneOffset"));
		keys(-4, -4, -4);
		assertEquals(50, num("laneOffset"));
		keys(-1, -3);
		assertEquals(50, num("laneOffset"));
	}

	@Test
	public void fullWidthFireIsJumpedOrBurnsWithoutLives() throws Exception {
		toRun();
		waitFor("obstacle1Pos", 1);
		set("obstacle1Kind", "fire");
		set("obstacle1Type", 2);
		// Jumping with the full-width fire at position 8 carries the hero past it by position 11
		// while the run state holds. The second fire, not jumped, ends the run with burning set.
		waitFor("obstacle1Pos", 8);
		keys(-1);
		waitFor("obstacle1Pos", 11);
		assertEquals(12, state());
		waitFor("obstacle1Pos", 1);
		set("obstacle1Kind", "fire");
		set("obstacle1Type", 2);
		waitFor("screenState", 13);
		assertTrue((Boolean) get("burning"));
	}

	@Test
	public void invincibilityLetsHitPass() throws Exception {
		restartWith(0, 1, 0, 0);
		toRun();
		// With invisibility level 1, item type 5 makes the hero invincible, so the trees at
		// position 18 pass without leaving the run state.
		itemNext(5);
		waitUntil("invincible", () -> (Boolean) get("invincible"));
		hitNext();
		waitFor("obstacle2Pos", 18);
		assertEquals(12, state());
	}
}
