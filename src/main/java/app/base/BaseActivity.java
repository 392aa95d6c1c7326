package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members, so all behaviour comes from AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
