package nlk.findTool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Find dialog. It is not modal, so the user goes on working in the map while it is open.
 * Find Next is the default button, so Enter runs it.
 */
public class FindToolDlg extends JDialog {
  protected JTextField _findWhat = new JTextField (20);

  public FindToolDlg (JFrame parent, FindToolMod mod) {
    super (parent, FindToolMod.intl ("Find"), false);
    JButton findNext = new JButton (FindToolMod.intl ("Find_Next"));
    JButton findAll  = new JButton (FindToolMod.intl ("Find_All"));
    JButton close    = new JButton (FindToolMod.intl ("Close"));
    // The buttons only pass a mode to the module, which reads the text through getSearchText.
    findNext.addActionListener (e -> mod.doFind (FindToolMod.FIND_NEXT));
    findAll.addActionListener (e -> mod.doFind (FindToolMod.FIND_ALL));
    // Close only hides the dialog, so the same dialog and its text are kept for later searches.
    close.addActionListener (e -> setVisible (false));

    JPanel text = new JPanel (new FlowLayout (FlowLayout.LEFT));
    text.add (new JLabel (FindToolMod.intl ("Find_What")));
    text.add (_findWhat);
    JPanel buttons = new JPanel (new FlowLayout (FlowLayout.RIGHT));
    buttons.add (findNext);
    buttons.add (findAll);
    buttons.add (close);
    add (text, BorderLayout.CENTER);
    add (buttons, BorderLayout.SOUTH);
    getRootPane ().setDefaultButton (findNext);
    // The dialog is sized to a 20-column field and the three buttons.
    pack ();
  }

  /**
   * The text is returned as typed, untrimmed, and is empty when nothing is entered.
   */
  public String getSearchText () {
    return _findWhat.getText ();
  }

  public void setSearchText (String text) {
    _findWhat.setText (text);
  }
}
