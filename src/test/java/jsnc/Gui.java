package jsnc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows from a test thread. Every wait ends after WAIT seconds, so a
 * dialog that does not come, or one that blocks the event thread, fails the test instead of
 * hanging it.
 */
final class Gui {

	static final long WAIT = 10;

	/**
	 * Runs the task on the event dispatch thread and returns its result.
	 */
	static <T> T onEdt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeLater(future);
		return future.get(WAIT, TimeUnit.SECONDS);
	}

	/**
	 * Clicks the button on the event dispatch thread and waits until the click has been handled.
	 */
	static void press(AbstractButton button) throws Exception {
		onEdt(() -> {
			button.doClick();
			return null;
		});
	}

	/**
	 * Clicks the button later on the event dispatch thread, for a click that opens a modal dialog.
	 */
	static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + WAIT * 1000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/**
	 * Waits for a showing frame of the given type and title.
	 */
	static <T extends JFrame> T frame(Class<T> type, String title) throws InterruptedException {
		waitFor("frame " + title, () -> window(type, title) != null);
		return window(type, title);
	}

	/**
	 * Waits for a showing dialog that holds a component of the given type and returns that
	 * component.
	 */
	static <T extends Component> T dialogWith(Class<T> type) throws InterruptedException {
		waitFor("a dialog with " + type.getSimpleName(), () -> inDialog(type) != null);
		return inDialog(type);
	}

	/**
	 * Waits for a message dialog, closes it with its button and returns its message.
	 */
	static String closeMessage() throws Exception {
		JOptionPane pane = dialogWith(JOptionPane.class);
		String message = String.valueOf(pane.getMessage());
		press(find(pane, AbstractButton.class));
		waitFor("the message to close", () -> !pane.isShowing());
		return message;
	}

	static <T extends Component> T find(Container root, Class<T> type) {
		return find(root, type, c -> true);
	}

	/**
	 * Finds the first component below root of the given type that matches.
	 */
	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && match.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, match);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static JMenuItem menuItem(JFrame frame, String menu, String item) {
		for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
			JMenu jMenu = frame.getJMenuBar().getMenu(m);
			for (int i = 0; jMenu.getText().equals(menu) && i < jMenu.getItemCount(); i++)
				if (jMenu.getItem(i).getText().equals(item))
					return jMenu.getItem(i);
		}
		fail("no menu item " + menu + " > " + item);
		return null;
	}

	/**
	 * Reads a private field of the program's own classes.
	 */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		T value = (T) field.get(owner);
		assertNotNull(name, value);
		return value;
	}

	private static <T extends JFrame> T window(Class<T> type, String title) {
		for (Frame f : Frame.getFrames())
			if (type.isInstance(f) && f.isShowing() && title.equals(f.getTitle()))
				return type.cast(f);
		return null;
	}

	private static <T extends Component> T inDialog(Class<T> type) {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) {
				T found = find((JDialog) w, type);
				if (found != null)
					return found;
			}
		return null;
	}
}
