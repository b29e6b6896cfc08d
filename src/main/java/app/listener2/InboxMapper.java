package app.listener2;

/**
 * A screen whose click is handled by one method of its own (app.click.ClickDispatcher case 1 calls
 * it when the view bound to kind 1 is clicked).
 */
public interface InboxMapper {
    void handleClick();
}
