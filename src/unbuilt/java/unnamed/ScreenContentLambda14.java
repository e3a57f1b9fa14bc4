/*
 * A no-argument function class that stands for four deferred calls. Each constructor stores its
 * captured values in the shared fields and sets a fixed switchId. invoke casts the fields back and
 * calls the matching target. Constructor parameter names often do not describe what is stored, so
 * the field types for each case follow from the casts in invoke.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;

import io.ktor.client.engine.cio.CIOEngine;
import io.ktor.http.URLProtocol;

import java.net.Proxy;
import java.util.List;
import java.util.Locale;

public final class ScreenContentLambda14 implements NullaryFunction {
    public final int switchId;
    public final Object first;
    /**
     * The only int slot. Every case forwards it as the target's int argument.
     */
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContentLambda14(String artistId, PlayerConnection playerConnection, List items, String title, int clampedY, State viewModel) {
        this.switchId = 0;
        this.first = artistId;
        this.third = playerConnection;
        this.fourth = items;
        this.second = title;
        this.index = clampedY;
        this.fifth = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each case reads the fields in its own order. The artist case passes second after fourth,
        // and the engine case starts with third.
        switch (this.switchId) {
            case 0:
                return ArtistScreenKt.onItemClick((String) this.first, (PlayerConnection) this.third, (List) this.fourth, (String) this.second, this.index, (State) this.fifth);
            case 1:
                // Needs the second constructor: third must be a URLProtocol, first and second
                // Strings, fourth a Proxy and fifth a CIOEngine.
                return CIOEngine.c0((URLProtocol) this.third, (String) this.first, this.index, (Proxy) this.fourth, (CIOEngine) this.fifth, (String) this.second);
            case 2:
                return DateInputKt.d((DateInputValidator) this.first, (CalendarModel) this.second, (DateInputFormat) this.third, (Locale) this.fourth, this.index, (MutableState) this.fifth);
            default:
                // Reached for switchId 3. Whatever the constructor parameter names say, fourth
                // holds the SelectableDates and fifth holds the Locale.
                return DatePickerKt.s((Long) this.first, (Long) this.second, (MonthItemFactory) this.third, this.index, (SelectableDates) this.fourth, (Locale) this.fifth);
        }
    }

    public ScreenContentLambda14(URLProtocol urlProtocol, String method, int url, Proxy pipelineMaxSize, CIOEngine config, String uri) {
        this.switchId = 1;
        this.third = urlProtocol;
        this.first = method;
        this.index = url;
        this.fourth = pipelineMaxSize;
        this.fifth = config;
        this.second = uri;
    }

    /**
     * switchId 2 stores its arguments in field order first to fifth, with the int in index. This
     * is exactly the order in which the date input call reads them.
     */
    public ScreenContentLambda14(DateInputValidator dateInputValidator, CalendarModel calendarModel, DateInputFormat dateFormat, Locale weekDaysInLabel, int clampedY, MutableState viewModel) {
        this.switchId = 2;
        this.first = dateInputValidator;
        this.second = calendarModel;
        this.third = dateFormat;
        this.fourth = weekDaysInLabel;
        this.index = clampedY;
        this.fifth = viewModel;
    }

    public ScreenContentLambda14(Long firstVisibleMonthMillis, Long lastVisibleMonthMillis, MonthItemFactory monthItemFactory, int rangeStart, SelectableDates rangeEnd, Locale selectableDates) {
        this.switchId = 3;
        this.first = firstVisibleMonthMillis;
        this.second = lastVisibleMonthMillis;
        this.third = monthItemFactory;
        this.index = rangeStart;
        this.fourth = rangeEnd;
        this.fifth = selectableDates;
    }
}
