package unnamed;

/**
 * RuntimeException приложения. Доступен конструктор для обёртывания других исключений.
 */
public final class AppRuntimeException2 extends RuntimeException {
    /**
     * A fixed value, so serialization does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 1;

    /**
     * Создаёт исключение с заданным текстом.
     * @param message текст исключения
     */
    public AppRuntimeException2(String message) {
        super(message);
    }

    /**
     * Оборачивает заданное исключение.
     * @param throwable исходное исключение
     */
    public AppRuntimeException2(Throwable throwable) {
        super(throwable);
    }
}
