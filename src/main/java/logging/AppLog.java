package logging;

/**
 * The name the UDP code reaches the app logger by; it is {@link LogUtil}.
 */
public class AppLog extends LogUtil {
}
