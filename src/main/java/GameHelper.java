/*
 * Holds static state shared across the game: an image cache keyed by name, one Random, and the one
 * MIDI Player. Each instance keeps only an on/off sound switch. loadHighScores and saveHighScores
 * move the whole int array as consecutive 4-byte ints in record 1 of the "TreeRun" store, so both
 * calls must use the same array length and slot order. play always closes the previous player
 * through stopAll before it creates the next one.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Images, random numbers, the saved slots and sound for TreeRunGame. Images are loaded from
 * "/name.png" and kept until releaseResources. The slots are one record of a record store. One
 * sound ("/name.mid") plays at a time.
 */
public class GameHelper {
	private static final String STORE_NAME = "TreeRun";
	/**
	 * A name whose load failed is never put here, so the next call tries the file again.
	 */
	private static Hashtable images = new Hashtable();
	private static Random random = new Random();
	private static Player player;
	/**
	 * Unlike player, this switch belongs to each instance, so stopAll stops a sound no matter
	 * which helper started it.
	 */
	private boolean enabled = false;

	public static Image loadImage(String name) {
		Image image = (Image) images.get(name);
		// On an IOException the stack trace is printed and null is returned, so callers get null
		// for a missing image.
		if (image == null) {
			try {
				image = Image.createImage("/" + name + ".png");
				images.put(name, image);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return image;
	}

	public static void releaseResources() {
		images.clear();
	}

	/**
	 * A number from min to max, both included.
	 */
	public static int randomInt(int min, int max) {
		// For example, randomInt(1, 3) calls nextInt(3), which gives 0 to 2, so the result is 1 to
		// 3. When max is below min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * Fills slots from the saved record. With nothing saved yet the array stays as it is.
	 */
	public static void loadHighScores(int[] slots) {
		try {
			// Passing true creates the store on first use. Record ids start at 1, so record 1 is
			// the one that saveHighScores adds first.
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() > 0) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
				// Reads exactly slots.length ints. If the record is shorter, readInt throws an
				// EOFException, which is caught here, and the slots already read keep their new
				// values.
				for (int i = 0; i < slots.length; i++) {slots[i] = in.readInt();}
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveHighScores(int[] slots) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// Each writeInt adds 4 bytes, so ten slots make a 40-byte record.
			for (int i = 0; i < slots.length; i++) {out.writeInt(slots[i]);}
			byte[] data = bytes.toByteArray();
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			// The first save adds record 1 and later saves overwrite it, so the store only ever
			// holds one record.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Plays "/name.mid" in place of any sound still playing, while enabled. A loop count of -1
	 * repeats it until stopped.
	 */
	public void play(String name, byte loopCount) {
		// This returns before stopAll, so a disabled helper leaves any current sound playing;
		// turning sound off also needs a stopAll call.
		if (!enabled) {return;}
		stopAll();
		try {
			// The player field is static, so this replaces the sound started by any instance.
			player = Manager.createPlayer(GameHelper.class.getResourceAsStream("/" + name + ".mid"), "audio/midi");
			player.setLoopCount(loopCount);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void stopAll() {
		if (player != null) {
			// Setting the field to null makes a second stopAll do nothing, and callers can read
			// null as "no sound".
			player.close();
			player = null;
		}
	}
}
